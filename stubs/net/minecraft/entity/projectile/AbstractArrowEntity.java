// Stand-in for Minecraft 1.16.5.
package net.minecraft.entity.projectile;

import java.util.Random;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.world.World;

public abstract class AbstractArrowEntity extends Entity {
	public boolean field_70254_i;
	public PickupStatus field_70251_a = PickupStatus.DISALLOWED;
	private Entity shooter;
	private double damage = 2;

	public AbstractArrowEntity(EntityType<?> type, World world) {
		super(type, world);
	}

	public AbstractArrowEntity(EntityType<?> type, double x, double y, double z, World world) {
		this(type, world);
		func_70107_b(x, y, z);
	}

	public AbstractArrowEntity(EntityType<?> type, LivingEntity shooter, World world) {
		this(type, shooter.func_226277_ct_(), shooter.func_226278_cu_() + shooter.func_70047_e() - 0.1, shooter.func_226281_cx_(), world);
		this.shooter = shooter;
		if (shooter instanceof PlayerEntity)
			field_70251_a = PickupStatus.ALLOWED;
	}

	public Entity func_234616_v_() {
		return shooter;
	}

	public void func_70186_c(double x, double y, double z, float velocity, float inaccuracy) {
		Random random = new Random();
		double scale = velocity / Math.sqrt(x * x + y * y + z * z), spread = 0.0075 * inaccuracy * velocity;
		func_213317_d(new Vector3d(x * scale + random.nextGaussian() * spread, y * scale + random.nextGaussian() * spread, z * scale + random.nextGaussian() * spread));
	}

	/**
	 * Ignores its argument here, as do the critical and knockback setters below; the game stores
	 * each value.
	 */
	public void func_174810_b(boolean silent) {
	}

	public void func_70243_d(boolean critical) {
	}

	public void func_70239_b(double damage) {
		this.damage = damage;
	}

	public void func_70240_a(int knockback) {
	}

	protected abstract ItemStack func_184550_j();

	protected void func_184548_a(LivingEntity entity) {
	}

	@Override
	public void func_70071_h_() {
		super.func_70071_h_();
		if (field_70254_i)
			return;
		Vector3d motion = func_213322_ci();
		double[] from = {func_226277_ct_(), func_226278_cu_(), func_226281_cx_()}, along = {motion.field_72450_a, motion.field_72448_b, motion.field_72449_c};
		for (Entity entity : field_70170_p.entities)
			if (entity instanceof LivingEntity && entity != shooter && !entity.field_70128_L && crosses(entity, from, along)) {
				LivingEntity living = (LivingEntity) entity;
				// Health is set directly here, skipping the damage source, armor and
				// invulnerability handling of the game's hit.
				living.func_70606_j(living.func_110143_aJ() - (float) Math.ceil(Math.sqrt(along[0] * along[0] + along[1] * along[1] + along[2] * along[2]) * damage));
				living.func_85034_r(living.func_85035_bI() + 1);
				func_184548_a(living);
				func_70106_y();
				return;
			}
		// The only ground here is the plane y = 0, reached by clamping the step; the game tests
		// block collisions instead.
		func_70107_b(from[0] + along[0], Math.max(0, from[1] + along[1]), from[2] + along[2]);
		func_213317_d(new Vector3d(along[0] * 0.99, along[1] * 0.99 - (func_189652_ae() ? 0 : 0.05), along[2] * 0.99));
		field_70254_i = func_226278_cu_() == 0;
	}

	// Whether from + along crosses the entity's 0.6 x 1.8 box.
	private static boolean crosses(Entity entity, double[] from, double[] along) {
		double[] center = {entity.func_226277_ct_(), entity.func_226278_cu_() + 0.9, entity.func_226281_cx_()}, half = {0.3, 0.9, 0.3};
		double enter = 0, leave = 1;
		for (int i = 0; i < 3; i++) {
			double a = (center[i] - half[i] - from[i]) / along[i], b = (center[i] + half[i] - from[i]) / along[i];
			enter = Math.max(enter, Math.min(a, b));
			leave = Math.min(leave, Math.max(a, b));
		}
		return enter <= leave;
	}

	public enum PickupStatus {
		DISALLOWED, ALLOWED, CREATIVE_ONLY
	}
}
