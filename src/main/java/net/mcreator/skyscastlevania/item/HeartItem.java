/*
 * Element with sortid 1 that queues a plain heart item placed in the mod's creative tab. After
 * registration, Forge's object holder puts the registered item into block, which other code reads
 * as the heart.
 */
package net.mcreator.skyscastlevania.item;

import net.mcreator.skyscastlevania.SkysCastlevaniaModElements;
import net.mcreator.skyscastlevania.itemgroup.SkysCastlevaniaTabItemGroup;
import net.minecraft.item.Item;
import net.minecraftforge.registries.ObjectHolder;

@SkysCastlevaniaModElements.ModElement.Tag
public class HeartItem extends SkysCastlevaniaModElements.ModElement {
	@ObjectHolder("skys_castlevania:heart")
	public static final Item block = null;
	public HeartItem(SkysCastlevaniaModElements instance) {
		super(instance, 1);
	}

	@Override
	public void initElements() {
		elements.items.add(() -> new Item(new Item.Properties().func_200916_a(SkysCastlevaniaTabItemGroup.tab)).setRegistryName("heart"));
	}
}
