// Stand-in for Minecraft 1.16.5.
package net.minecraft.util;

public record ResourceLocation(String id) {
	/**
	 * No character check is made in this stub, unlike Minecraft, which throws on an invalid id.
	 */
	public ResourceLocation {
		if (!id.contains(":"))
			id = "minecraft:" + id;
	}

	@Override
	public String toString() {
		return id;
	}
}
