// Stand-in for Minecraft 1.16.5.
package net.minecraft.network;

import net.minecraft.world.World;

public interface IPacket<T> {
	/**
	 * Here a packet is applied straight to the client world, while Minecraft's packets are
	 * written, read and processed by a handler.
	 */
	void handle(World client);
}
