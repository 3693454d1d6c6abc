// Stand-in for Forge.
package net.minecraftforge.fml.client.registry;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.client.renderer.entity.EntityRendererManager;
import net.minecraft.client.renderer.entity.SpriteRenderer;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityType;

public class RenderingRegistry {
	private static final Map<EntityType<?>, IRenderFactory> factories = new HashMap<>();

	public static void registerEntityRenderingHandler(EntityType<?> type, IRenderFactory factory) {
		factories.put(type, factory);
	}

	/**
	 * Forge has no such method, and here it builds a renderer from the registered factory and
	 * draws the entity at once.
	 */
	public static void render(Entity entity) {
		factories.get(entity.func_200600_R()).createRenderFor(new EntityRendererManager()).render(entity);
	}

	public interface IRenderFactory {
		SpriteRenderer createRenderFor(EntityRendererManager manager);
	}
}
