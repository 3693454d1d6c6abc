// Stand-in for Minecraft 1.16.5.
package net.minecraft.client.renderer.entity;

import net.minecraft.client.renderer.ItemRenderer;
import net.minecraft.entity.Entity;
import net.minecraft.entity.IRendersAsItem;

public class SpriteRenderer {
	public SpriteRenderer(EntityRendererManager manager, ItemRenderer itemRenderer) {
	}

	public void render(Entity entity) {
		// Only logs the item's registry name to the entity's world; the game's renderer draws the
		// item.
		entity.field_70170_p.log("render " + ((IRendersAsItem) entity).func_184543_l().func_77973_b().getRegistryName());
	}
}
