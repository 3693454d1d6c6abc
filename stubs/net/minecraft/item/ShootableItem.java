// Stand-in for Minecraft 1.16.5.
package net.minecraft.item;

import java.util.function.Predicate;

import net.minecraft.entity.LivingEntity;
import net.minecraft.util.Hand;

/**
 * Unlike Minecraft's class, this one is not an Item and keeps only the held-ammo lookup.
 */
public class ShootableItem {
	public static ItemStack func_220005_a(LivingEntity entity, Predicate<ItemStack> isAmmo) {
		ItemStack off = entity.func_184586_b(Hand.OFF_HAND), main = entity.func_184586_b(Hand.MAIN_HAND);
		return isAmmo.test(off) ? off : isAmmo.test(main) ? main : ItemStack.field_190927_a;
	}
}
