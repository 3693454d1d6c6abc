/*
 * When the entity touched is the thrower and the cross has lived 10 ticks or more, removes the
 * cross and lowers that thrower's count.
 */
package net.mcreator.skyscastlevania.procedures;

import java.util.Map;

import net.minecraft.entity.Entity;

public class CrossSWepBulletHitsPlayerProcedure {
	public static void executeProcedure(Map<String, Object> dependencies) {
		Entity entity = (Entity) dependencies.get("entity");
		Entity imediatesourceentity = (Entity) dependencies.get("imediatesourceentity");
		// Before tick 10 a touch does nothing.
		if (entity == dependencies.get("sourceentity") && imediatesourceentity.field_70173_aa >= 10) {
			imediatesourceentity.func_70106_y();
			SubWeaponCountDecrementProcedure.executeProcedure(dependencies);
		}
	}
}
