/*
 * Builds the element holder, which runs each tagged element's initElements, then listens on the
 * mod event bus. When Forge fires the item and entity registry events, each queued supplier is
 * called and its result registered.
 */
package net.mcreator.skyscastlevania;

import net.minecraft.entity.EntityType;
import net.minecraft.item.Item;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

@Mod("skys_castlevania")
public class SkysCastlevaniaMod {
	public final SkysCastlevaniaModElements elements;
	public SkysCastlevaniaMod() throws ReflectiveOperationException {
		elements = new SkysCastlevaniaModElements();
		FMLJavaModLoadingContext.get().getModEventBus().register(this);
	}

	@SubscribeEvent
	public void registerItems(RegistryEvent.Register<Item> event) {
		// Each supplier is first called here, inside the registry event.
		elements.items.forEach(item -> event.getRegistry().register(item.get()));
	}

	@SubscribeEvent
	public void registerEntities(RegistryEvent.Register<EntityType<?>> event) {
		elements.entities.forEach(entity -> event.getRegistry().register(entity.get()));
	}
}
