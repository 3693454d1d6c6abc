/*
 * Lowers entity's persistent SubWeaponCount by one, clamped at 0 (0 stays 0, not -1); a null
 * entity is skipped.
 */
package net.mcreator.skyscastlevania.procedures;

import java.util.Map;

import net.minecraft.entity.Entity;

public class SubWeaponCountDecrementProcedure {
	public static void executeProcedure(Map<String, Object> dependencies) {
		Entity entity = (Entity) dependencies.get("entity");
		if (entity == null)
			return;
		entity.getPersistentData().func_74780_a("SubWeaponCount", Math.max(0, entity.getPersistentData().func_74769_h("SubWeaponCount") - 1));
	}
}
