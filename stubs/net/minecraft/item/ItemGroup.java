// Stand-in for Minecraft 1.16.5.
package net.minecraft.item;

public abstract class ItemGroup {
	/**
	 * The label is ignored here, while Minecraft stores it and adds the group to its list of tabs.
	 */
	public ItemGroup(String label) {
	}

	public abstract ItemStack func_78016_d();
}
