/*
 * True only while the entity's persistent SubWeaponCount is below 1; an absent key reads as 0, so
 * a fresh entity passes.
 */
package net.mcreator.skyscastlevania.procedures;

import java.util.Map;

import net.minecraft.entity.Entity;

public class CanUseSubweaponProcedure {
	public static boolean executeProcedure(Map<String, Object> dependencies) {
		Entity entity = (Entity) dependencies.get("entity");
		return entity.getPersistentData().func_74769_h("SubWeaponCount") < 1;
	}
}
