/*
 * Ends the dagger through the despawn procedure, passing sourceentity as entity so the thrower's
 * count drops; a dagger already removed is not counted again.
 */
package net.mcreator.skyscastlevania.procedures;

import java.util.HashMap;
import java.util.Map;

public class IronDaggerBulletHitsEntityProcedure {
	public static void executeProcedure(Map<String, Object> dependencies) {
		Map<String, Object> $_dependencies = new HashMap<>();
		$_dependencies.put("entity", dependencies.get("sourceentity"));
		$_dependencies.put("imediatesourceentity", dependencies.get("imediatesourceentity"));
		DaggerSWepBulletDespawnProcedure.executeProcedure($_dependencies);
	}
}
