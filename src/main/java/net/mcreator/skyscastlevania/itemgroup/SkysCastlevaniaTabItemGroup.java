/*
 * Defines the mod's creative tab, whose icon is a stack of the heart item.
 */
package net.mcreator.skyscastlevania.itemgroup;

import net.mcreator.skyscastlevania.item.HeartItem;
import net.minecraft.item.ItemGroup;
import net.minecraft.item.ItemStack;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

public class SkysCastlevaniaTabItemGroup {
	public static ItemGroup tab = new ItemGroup("tabskys_castlevania_tab") {
		@OnlyIn(Dist.CLIENT)
		@Override
		public ItemStack func_78016_d() {
			// Reads HeartItem.block at call time, so this must run after the holder is filled.
			return new ItemStack(HeartItem.block);
		}
	};
}
