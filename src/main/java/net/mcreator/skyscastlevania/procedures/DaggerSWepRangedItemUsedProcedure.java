/*
 * Raises entity's subweapon count by one, handing on the same dependencies.
 */
package net.mcreator.skyscastlevania.procedures;

import java.util.Map;

public class DaggerSWepRangedItemUsedProcedure {
	public static void executeProcedure(Map<String, Object> dependencies) {
		SubWeaponCountIncrementProcedure.executeProcedure(dependencies);
	}
}
