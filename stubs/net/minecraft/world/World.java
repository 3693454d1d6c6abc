// Stand-in for Minecraft 1.16.5: a flat world, ground at y = 0.
package net.minecraft.world;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.network.IPacket;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvent;
import net.minecraftforge.fml.client.registry.RenderingRegistry;

public class World {
	public final boolean field_72995_K;
	public final List<Entity> entities = new ArrayList<>();
	public final List<String> events = new ArrayList<>();
	private final World client;

	public World(boolean remote, World client) {
		field_72995_K = remote;
		this.client = client;
	}

	/**
	 * Returns nothing here, where Minecraft's addEntity returns whether the entity was added, and
	 * a server world hands the spawn packet straight to its paired client world.
	 */
	public void func_217376_c(Entity entity) {
		entities.add(entity);
		IPacket<?> packet = client == null ? null : entity.func_213297_N();
		if (field_72995_K)
			RenderingRegistry.render(entity);
		else if (packet != null)
			packet.handle(client);
	}

	/**
	 * Only logs the sound name and pitch, ignoring position, volume and category, whereas
	 * Minecraft plays the sound or sends it to nearby players.
	 */
	public void func_184148_a(PlayerEntity player, double x, double y, double z, SoundEvent sound, SoundCategory category, float volume, float pitch) {
		log("sound " + sound.name() + " pitch " + pitch);
	}

	public void log(String event) {
		events.add(event);
		System.out.println(event);
	}

	public void tick() {
		for (Entity entity : new ArrayList<>(entities))
			if (!entity.field_70128_L)
				entity.func_70071_h_();
		for (Entity player : entities)
			for (Entity entity : entities)
				if (player instanceof PlayerEntity && !entity.field_70128_L && touches(entity, player))
					entity.func_70100_b_((PlayerEntity) player);
		entities.removeIf(entity -> entity.field_70128_L);
	}

	private static boolean touches(Entity entity, Entity player) {
		return Math.abs(entity.func_226277_ct_() - player.func_226277_ct_()) <= 1.3 && Math.abs(entity.func_226281_cx_() - player.func_226281_cx_()) <= 1.3
				&& entity.func_226278_cu_() >= player.func_226278_cu_() - 0.5 && entity.func_226278_cu_() <= player.func_226278_cu_() + 2.3;
	}
}
