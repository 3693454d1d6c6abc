// Stand-in for Minecraft 1.16.5's launcher: plays one throw.
package net.minecraft.client.main;

import java.util.List;

import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.entity.projectile.AbstractArrowEntity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.Hand;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.World;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.ForgeRegistries;

public class Main {
	/**
	 * Unlike the game's launcher, which starts the client, this loads the mod, makes one throw in
	 * memory and prints each tick's entities, then the hearts, damage and persistent data.
	 */
	public static void main(String[] args) throws Exception {
		if (!String.join(" ", args).matches("(iron_cross|iron_dagger) \\d{1,3}( creative)?( mob \\d{1,3}(\\.\\d+)?)?")) {
			System.out.println("usage: iron_cross|iron_dagger <hearts> [creative] [mob <distance>]");
			return;
		}
		FMLJavaModLoadingContext.load();
		World world = new World(false, new World(true, null));
		ServerPlayerEntity player = new ServerPlayerEntity(world);
		world.func_217376_c(player);
		Item heart = ForgeRegistries.ITEMS.getValue(new ResourceLocation("skys_castlevania:heart"));
		ItemStack held = new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation("skys_castlevania:" + args[0])));
		ItemStack hearts = new ItemStack(heart, Integer.parseInt(args[1]));
		player.field_71071_by.field_70462_a.set(0, held);
		player.field_71071_by.field_70462_a.set(1, hearts);
		player.field_71075_bZ.field_75098_d = List.of(args).contains("creative");
		if (List.of(args).contains("mob")) {
			LivingEntity mob = new LivingEntity(null, world);
			mob.func_70107_b(0, 0, Double.parseDouble(args[args.length - 1]));
			world.func_217376_c(mob);
		}
		held.func_77973_b().func_77659_a(world, player, Hand.MAIN_HAND);
		for (int tick = 1; tick <= 100 && (tick <= 2 || world.entities.stream().anyMatch(entity -> entity instanceof AbstractArrowEntity)); tick++) {
			if (tick == 2)
				player.func_184597_cx();
			world.tick();
			System.out.println("tick " + tick + ": " + world.entities);
		}
		System.out.println("hearts left: " + hearts.func_190916_E() + ", damage: " + held.func_77952_i() + ", persistent data: " + player.getPersistentData());
	}
}
