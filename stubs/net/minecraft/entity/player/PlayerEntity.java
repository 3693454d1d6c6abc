// Stand-in for Minecraft 1.16.5.
package net.minecraft.entity.player;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import net.minecraft.entity.LivingEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.util.Hand;
import net.minecraft.world.World;

public abstract class PlayerEntity extends LivingEntity {
	public final PlayerInventory field_71071_by = new PlayerInventory();
	public final PlayerAbilities field_71075_bZ = new PlayerAbilities();

	public PlayerEntity(World world) {
		// The type is null here; the game passes the player entity type and also takes a profile.
		super(null, world);
	}

	@Override
	public ItemStack func_184586_b(Hand hand) {
		return hand == Hand.MAIN_HAND ? field_71071_by.field_70462_a.get(field_71071_by.field_70461_c) : field_71071_by.field_184439_c.get(0);
	}

	public static class PlayerInventory {
		public final List<ItemStack> field_70462_a = new ArrayList<>(Collections.nCopies(36, ItemStack.field_190927_a));
		public final List<ItemStack> field_184439_c = new ArrayList<>(List.of(ItemStack.field_190927_a));
		public int field_70461_c;

		public void func_184437_d(ItemStack stack) {
			for (List<ItemStack> stacks : List.of(field_70462_a, field_184439_c))
				stacks.replaceAll(slot -> slot == stack ? ItemStack.field_190927_a : slot);
		}
	}

	public static class PlayerAbilities {
		public boolean field_75098_d;
	}
}
