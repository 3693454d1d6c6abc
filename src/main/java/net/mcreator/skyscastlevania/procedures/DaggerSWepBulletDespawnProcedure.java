/*
 * Removes the projectile and lowers entity's count, but only while the projectile is alive, so two
 * ends on one tick count down once.
 */
package net.mcreator.skyscastlevania.procedures;

import java.util.Map;

import net.minecraft.entity.Entity;

public class DaggerSWepBulletDespawnProcedure {
	public static void executeProcedure(Map<String, Object> dependencies) {
		Entity imediatesourceentity = (Entity) dependencies.get("imediatesourceentity");
		if (imediatesourceentity.func_70089_S()) {
			imediatesourceentity.func_70106_y();
			SubWeaponCountDecrementProcedure.executeProcedure(dependencies);
		}
	}
}
