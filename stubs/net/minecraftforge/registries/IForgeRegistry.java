// Stand-in for Forge.
package net.minecraftforge.registries;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.util.ResourceLocation;

public class IForgeRegistry<V> {
	final Map<ResourceLocation, V> entries = new HashMap<>();
	private final Class<?> type;

	IForgeRegistry(Class<?> type) {
		this.type = type;
	}

	public void register(V value) {
		entries.put(((ForgeRegistryEntry<?>) value).getRegistryName(), value);
	}

	/**
	 * An unknown name gives null here, while Forge's item registry gives its default, air.
	 */
	public V getValue(ResourceLocation name) {
		return entries.get(name);
	}

	public Class<?> getRegistrySuperType() {
		return type;
	}
}
