/*
 * Raises entity's persistent SubWeaponCount by one, starting from 0 when the key is absent; a null
 * entity throws NullPointerException.
 */
package net.mcreator.skyscastlevania.procedures;

import java.util.Map;

import net.minecraft.entity.Entity;

public class SubWeaponCountIncrementProcedure {
	public static void executeProcedure(Map<String, Object> dependencies) {
		Entity entity = (Entity) dependencies.get("entity");
		entity.getPersistentData().func_74780_a("SubWeaponCount", entity.getPersistentData().func_74769_h("SubWeaponCount") + 1);
	}
}
