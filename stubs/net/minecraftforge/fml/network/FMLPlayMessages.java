// Stand-in for Forge.
package net.minecraftforge.fml.network;

import net.minecraft.entity.Entity;
import net.minecraft.network.IPacket;
import net.minecraft.world.World;

public class FMLPlayMessages {
	public record SpawnEntity(Entity entity) implements IPacket<Object> {
		@Override
		public void handle(World client) {
			// Only position and motion are copied to the client copy, while Forge's message also
			// carries rotation, entity id and extra spawn data.
			Entity copy = entity.func_200600_R().customClientSpawn(this, client);
			copy.func_70107_b(entity.func_226277_ct_(), entity.func_226278_cu_(), entity.func_226281_cx_());
			copy.func_213317_d(entity.func_213322_ci());
			client.func_217376_c(copy);
		}
	}
}
