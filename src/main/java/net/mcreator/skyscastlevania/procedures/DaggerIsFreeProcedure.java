/*
 * Runs on each tick of a flying dagger: keeps gravity off and ends the dagger through the despawn
 * procedure once it is more than 16 blocks from entity. A null entity returns before gravity is
 * touched.
 */
package net.mcreator.skyscastlevania.procedures;

import java.util.Map;

import net.minecraft.entity.Entity;

public class DaggerIsFreeProcedure {
	public static void executeProcedure(Map<String, Object> dependencies) {
		Entity entity = (Entity) dependencies.get("entity");
		Entity imediatesourceentity = (Entity) dependencies.get("imediatesourceentity");
		if (entity == null)
			return;
		imediatesourceentity.func_189654_d(true);
		if (entity.func_70032_d(imediatesourceentity) > 16)
			DaggerSWepBulletDespawnProcedure.executeProcedure(dependencies);
	}
}
