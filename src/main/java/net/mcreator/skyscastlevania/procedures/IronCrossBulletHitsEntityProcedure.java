/*
 * Lowers the thrower's (sourceentity's) count by one without removing the cross; with no thrower
 * the decrement does nothing.
 */
package net.mcreator.skyscastlevania.procedures;

import java.util.HashMap;
import java.util.Map;

public class IronCrossBulletHitsEntityProcedure {
	public static void executeProcedure(Map<String, Object> dependencies) {
		Map<String, Object> $_dependencies = new HashMap<>();
		$_dependencies.put("entity", dependencies.get("sourceentity"));
		SubWeaponCountDecrementProcedure.executeProcedure($_dependencies);
	}
}
