// Stand-in for Minecraft 1.16.5.
package net.minecraft.entity;

import net.minecraft.item.ItemStack;
import net.minecraft.util.Hand;
import net.minecraft.world.World;

public class LivingEntity extends Entity {
	private float health = 20;
	private int arrowCount;
	private Hand activeHand;
	private ItemStack activeItem;
	private int useTicksLeft;

	public LivingEntity(EntityType<?> type, World world) {
		super(type, world);
	}

	public float func_110143_aJ() {
		return health;
	}

	/**
	 * Unclamped here; the game clamps health between 0 and the maximum.
	 */
	public void func_70606_j(float health) {
		this.health = health;
	}

	public int func_85035_bI() {
		return arrowCount;
	}

	public void func_85034_r(int count) {
		arrowCount = count;
	}

	public float func_70047_e() {
		return 1.62F;
	}

	/**
	 * Always empty here; the game returns the stack in that hand.
	 */
	public ItemStack func_184586_b(Hand hand) {
		return ItemStack.field_190927_a;
	}

	public void func_184598_c(Hand hand) {
		activeHand = hand;
		activeItem = func_184586_b(hand);
		useTicksLeft = activeItem.func_77973_b().func_77626_a(activeItem);
	}

	public Hand func_184600_cs() {
		return activeHand;
	}

	public boolean func_184587_cr() {
		return activeItem != null;
	}

	public void func_184597_cx() {
		if (activeItem != null)
			activeItem.func_77973_b().func_77615_a(activeItem, field_70170_p, this, useTicksLeft);
		activeItem = null;
	}

	public void func_213334_d(Hand hand) {
		field_70170_p.log("break " + hand);
	}

	@Override
	public String toString() {
		return super.toString() + " health " + health;
	}

	@Override
	public void func_70071_h_() {
		super.func_70071_h_();
		if (activeItem != null)
			activeItem.func_77973_b().onUsingTick(activeItem, this, useTicksLeft--);
	}
}
