/*
 * Loads the mod once, then plays the cross, dagger and heart in an in-memory server world whose
 * client world the tests read for spawns and renders. JUnit builds a new instance per test, so
 * each test starts with a fresh world and player. The held item sits in inventory slot 0, the
 * selected one, and the hearts sit in slot 1. Tests press use, tick and release, then check
 * hearts, durability, the persistent SubWeaponCount and each flight.
 */
package net.mcreator.skyscastlevania;

import static org.junit.jupiter.api.Assertions.*;

import java.util.List;
import java.util.Map;

import net.mcreator.skyscastlevania.item.HeartItem;
import net.mcreator.skyscastlevania.item.IronCrossItem;
import net.mcreator.skyscastlevania.item.IronDaggerItem;
import net.mcreator.skyscastlevania.itemgroup.SkysCastlevaniaTabItemGroup;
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
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.CsvSource;
import org.junit.jupiter.params.provider.ValueSource;

// A player at (0, 0, 0) facing +z, with a client world beside its world, as the start plays it.
class SubweaponTest {
	World client = new World(true, null);
	World world = new World(false, client);
	ServerPlayerEntity player = new ServerPlayerEntity(world);
	ItemStack held, hearts;
	{
		world.func_217376_c(player);
	}

	@BeforeAll
	static void load() throws Exception {
		FMLJavaModLoadingContext.load();
	}

	static Item item(String name) {
		return ForgeRegistries.ITEMS.getValue(new ResourceLocation("skys_castlevania:" + name));
	}

	// Holds the item beside the hearts, presses use and ticks once.
	AbstractArrowEntity press(Item item, int heartCount) {
		// held and hearts keep the exact stacks placed, so later asserts see them shrink and take
		// damage.
		player.field_71071_by.field_70462_a.set(0, held = new ItemStack(item));
		player.field_71071_by.field_70462_a.set(1, hearts = new ItemStack(HeartItem.block, heartCount));
		item.func_77659_a(world, player, Hand.MAIN_HAND);
		world.tick();
		return projectile();
	}

	/**
	 * Releases after pressing. Since projectile returns the first arrow found, the result may be
	 * one still flying from an earlier throw.
	 */
	AbstractArrowEntity use(Item item, int heartCount) {
		press(item, heartCount);
		player.func_184597_cx();
		return projectile();
	}

	AbstractArrowEntity projectile() {
		return (AbstractArrowEntity) world.entities.stream().filter(AbstractArrowEntity.class::isInstance).findFirst().orElse(null);
	}

	LivingEntity mob(double z) {
		// Places a typeless mob at (0, 0, z). Its 1.8-high box covers the throw height of 1.52, so
		// a level throw along +z meets it.
		LivingEntity mob = new LivingEntity(null, world);
		mob.func_70107_b(0, 0, z);
		world.func_217376_c(mob);
		return mob;
	}

	void tickUntilGone(AbstractArrowEntity projectile) {
		for (int tick = 0; tick < 100 && !projectile.field_70128_L; tick++)
			world.tick();
	}

	double count() {
		return player.getPersistentData().func_74769_h("SubWeaponCount");
	}

	@Test
	void loadingRegistersTheItemsAndEntityTypesAndFillsTheHolders() {
		Map.of("iron_cross", IronCrossItem.block, "iron_dagger", IronDaggerItem.block, "heart", HeartItem.block).forEach((name, block) -> {
			assertSame(item(name), block);
			assertSame(SkysCastlevaniaTabItemGroup.tab, block.func_77640_w());
		});
		assertSame(IronCrossItem.arrow, ForgeRegistries.ENTITIES.getValue(new ResourceLocation("skys_castlevania:entitybulletiron_cross")));
		assertSame(IronDaggerItem.arrow, ForgeRegistries.ENTITIES.getValue(new ResourceLocation("skys_castlevania:entitybulletiron_dagger")));
	}

	// The cross is thrown on release, the dagger on the use tick, which ends the use; the client
	// builds the projectile from its spawn packet and renders its item.
	@ParameterizedTest
	@ValueSource(strings = {"iron_cross", "iron_dagger"})
	void aThrowSpendsAHeartAndADurabilityCountsOneAndShowsOnTheClient(String name) {
		boolean dagger = name.equals("iron_dagger");
		assertEquals(dagger, press(item(name), 3) != null);
		assertEquals(!dagger, player.func_184587_cr());
		player.func_184597_cx();
		assertEquals(2, hearts.func_190916_E());
		assertEquals(1, held.func_77952_i());
		assertEquals(1, count());
		assertTrue(world.events.get(0).startsWith("sound minecraft:entity.ender_pearl.throw"));
		assertSame(projectile().getClass(), client.entities.get(0).getClass());
		assertEquals(List.of("render skys_castlevania:" + name), client.events);
	}

	@Test
	void theCrossTurnsAtItsTenthTickAndIsCaughtByItsThrower() {
		AbstractArrowEntity cross = use(IronCrossItem.block, 1);
		// Ten ticks after the release take the cross through its turn. It must then fly without
		// gravity at about 1 block per tick back along -z.
		for (int tick = 0; tick < 10; tick++)
			world.tick();
		assertTrue(cross.func_189652_ae());
		assertEquals(-1, cross.func_213322_ci().field_72449_c, 0.01);
		tickUntilGone(cross);
		// Gone without landing means the thrower caught it, and the catch brought the count back
		// to 0.
		assertFalse(cross.field_70254_i);
		assertEquals(0, count());
	}

	@Test
	void theDaggerFliesStraightAndDespawnsPastSixteenBlocks() {
		AbstractArrowEntity dagger = use(IronDaggerItem.block, 1);
		tickUntilGone(dagger);
		assertTrue(dagger.func_189652_ae());
		assertFalse(dagger.field_70254_i);
		assertTrue(dagger.func_70032_d(player) > 16);
		assertEquals(0, count());
	}

	@ParameterizedTest
	@ValueSource(strings = {"iron_cross", "iron_dagger"})
	void aHitOnAMobOrTheGroundUsesTheProjectileUp(String name) {
		// The mob stands 3 blocks ahead; whichever weapon hits it must cost exactly 1 health and
		// leave the count at 0.
		LivingEntity mob = mob(3);
		tickUntilGone(use(item(name), 1));
		assertEquals(19, mob.func_110143_aJ());
		// The stub tick adds 1 to func_85035_bI before calling func_184548_a, so for this to be 0
		// the projectile's func_184548_a must take that 1 back off.
		assertEquals(0, mob.func_85035_bI());
		assertEquals(0, count());
		// Pitch 90 makes the look vector (0, -1, 0), so the second throw goes straight into the
		// ground.
		player.field_70125_A = 90;
		AbstractArrowEntity down = use(item(name), 1);
		tickUntilGone(down);
		assertTrue(down.field_70254_i);
		assertEquals(0, count());
	}

	@Test
	void noHeartOrASubweaponInFlightRefusesTheThrow() {
		assertNull(use(IronCrossItem.block, 0));
		assertEquals(0, held.func_77952_i());
		// This cross is left flying, so the count stays 1 and both items are refused next, each
		// time keeping 1 heart and 0 damage.
		use(IronCrossItem.block, 1);
		for (Item item : List.of(IronCrossItem.block, IronDaggerItem.block)) {
			use(item, 1);
			assertEquals(1, hearts.func_190916_E());
			assertEquals(0, held.func_77952_i());
		}
		assertEquals(2, world.entities.size());
	}

	@ParameterizedTest
	@CsvSource({"iron_cross, 0", "iron_dagger, 1"})
	void inCreativeAThrowNeedsAndSpendsNothing(String name, int heartCount) {
		// In creative the cross is thrown with no hearts and the dagger keeps its one heart.
		// Neither item takes damage, and the projectile can be picked up only in creative.
		player.field_71075_bZ.field_75098_d = true;
		assertEquals(AbstractArrowEntity.PickupStatus.CREATIVE_ONLY, use(item(name), heartCount).field_70251_a);
		assertEquals(heartCount, hearts.func_190916_E());
		assertEquals(0, held.func_77952_i());
	}

	// A mob's throws were never counted up, so their ends must leave its count at 0.
	@Test
	void aMobThrowsEachWeaponAtItsTargetAndItsCountStaysAtZero() {
		LivingEntity thrower = mob(0), target = mob(10);
		// Aimed from z 0 at a target 10 blocks along +z, each projectile must start with a z speed
		// above 0.5.
		for (AbstractArrowEntity projectile : List.of(IronCrossItem.shoot(thrower, target), IronDaggerItem.shoot(thrower, target))) {
			assertTrue(projectile.func_213322_ci().field_72449_c > 0.5);
			tickUntilGone(projectile);
		}
		assertEquals(2, world.events.size());
		assertEquals(0, thrower.getPersistentData().func_74769_h("SubWeaponCount"));
	}

	@Test
	void aDaggerPastItsRangeAndOnTheGroundOnOneTickCountsDownOnce() {
		// Pitch 90 throws straight down, and moving the player to z 100 puts the dagger beyond 16
		// blocks, so it lands and passes its range on the same tick.
		player.field_70125_A = 90;
		AbstractArrowEntity dagger = use(IronDaggerItem.block, 1);
		player.func_70107_b(0, 0, 100);
		// Presetting 2 shows that the two ends count down once, to 1, not twice to 0.
		player.getPersistentData().func_74780_a("SubWeaponCount", 2);
		world.tick();
		assertTrue(dagger.field_70254_i && dagger.field_70128_L);
		assertEquals(1, count());
	}

	@Test
	void projectilesWithoutAShooterEndWithoutCounting() {
		List<AbstractArrowEntity> projectiles = List.of(new IronCrossItem.ArrowCustomEntity(IronCrossItem.arrow, 5, 1, 0, world),
				new IronDaggerItem.ArrowCustomEntity(IronDaggerItem.arrow, -5, 1, 0, world));
		// Given no thrower, the flying procedures never turn gravity off, so both projectiles fall
		// and land; the player's preset count of 1 must stay.
		player.getPersistentData().func_74780_a("SubWeaponCount", 1);
		projectiles.forEach(world::func_217376_c);
		tickUntilGone(projectiles.get(1));
		assertTrue(projectiles.get(0).field_70254_i && projectiles.get(1).field_70254_i);
		assertEquals(1, count());
	}
}
