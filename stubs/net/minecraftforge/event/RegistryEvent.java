// Stand-in for Forge.
package net.minecraftforge.event;

import net.minecraftforge.registries.IForgeRegistry;

public class RegistryEvent {
	/**
	 * Holds only the registry, while Forge's event also gives the registry's name.
	 */
	public record Register<T>(IForgeRegistry<T> getRegistry) {
	}
}
