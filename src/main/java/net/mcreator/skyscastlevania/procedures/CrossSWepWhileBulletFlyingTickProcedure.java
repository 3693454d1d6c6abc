/*
 * Runs on each tick of a flying cross: turns gravity off and, from tick 10, sets its motion to the
 * unit vector toward the thrower. A non-player or null entity leaves it untouched.
 */
package net.mcreator.skyscastlevania.procedures;

import java.util.Map;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.util.math.vector.Vector3d;

public class CrossSWepWhileBulletFlyingTickProcedure {
	public static void executeProcedure(Map<String, Object> dependencies) {
		Entity entity = (Entity) dependencies.get("entity");
		Entity imediatesourceentity = (Entity) dependencies.get("imediatesourceentity");
		if (!(entity instanceof PlayerEntity))
			return;
		imediatesourceentity.func_189654_d(true);
		if (imediatesourceentity.field_70173_aa >= 10) {
			double dx = entity.func_226277_ct_() - imediatesourceentity.func_226277_ct_();
			double dy = entity.func_226278_cu_() - imediatesourceentity.func_226278_cu_();
			double dz = entity.func_226281_cx_() - imediatesourceentity.func_226281_cx_();
			// With the cross at (0, 1.5, 10) and the player at (0, 1.5, 0), dx, dy, dz = 0, 0, -10
			// and distance 10 give motion (0, 0, -1).
			double distance = entity.func_70032_d(imediatesourceentity);
			imediatesourceentity.func_213317_d(new Vector3d(dx / distance, dy / distance, dz / distance));
		}
	}
}
