/*
 * Defines a throwable subweapon item and the projectile it fires. A ServerPlayerEntity using the
 * item goes through func_77615_a. There the CanUseSubweaponProcedure check gates the throw, a
 * HeartItem stack is located, the static shoot launches an ArrowCustomEntity, one HeartItem is
 * spent unless field_75098_d is set, and SubWeaponCountIncrementProcedure runs. The projectile
 * hands its touch, hit and tick events to procedure classes through string-keyed dependency maps,
 * and removes itself once field_70254_i is set. Both shoot overloads build projectiles from the
 * one static arrow type. The second overload aims at a given target instead of along a look
 * vector.
 */
package net.mcreator.skyscastlevania.item;

import com.google.common.collect.ImmutableMap;

import java.util.HashMap;
import java.util.Map;
import java.util.Random;

import net.mcreator.skyscastlevania.SkysCastlevaniaModElements;
import net.mcreator.skyscastlevania.entity.renderer.IronCrossRenderer;
import net.mcreator.skyscastlevania.itemgroup.SkysCastlevaniaTabItemGroup;
import net.mcreator.skyscastlevania.procedures.CanUseSubweaponProcedure;
import net.mcreator.skyscastlevania.procedures.CrossSWepBulletHitsPlayerProcedure;
import net.mcreator.skyscastlevania.procedures.CrossSWepWhileBulletFlyingTickProcedure;
import net.mcreator.skyscastlevania.procedures.IronCrossBulletHitsEntityProcedure;
import net.mcreator.skyscastlevania.procedures.SubWeaponCountDecrementProcedure;
import net.mcreator.skyscastlevania.procedures.SubWeaponCountIncrementProcedure;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityClassification;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.IRendersAsItem;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.entity.projectile.AbstractArrowEntity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.ShootableItem;
import net.minecraft.item.UseAction;
import net.minecraft.network.IPacket;
import net.minecraft.util.ActionResult;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.Hand;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.math.MathHelper;
import net.minecraft.world.World;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.fml.network.FMLPlayMessages;
import net.minecraftforge.fml.network.NetworkHooks;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.ObjectHolder;

@SkysCastlevaniaModElements.ModElement.Tag
public class IronCrossItem extends SkysCastlevaniaModElements.ModElement {
	@ObjectHolder("skys_castlevania:iron_cross")
	public static final Item block = null;
	/**
	 * One entity type is shared by every projectile of this item. It receives velocity updates, is
	 * tracked to range 64 and updated every tick, and on the client is rebuilt through the
	 * SpawnEntity constructor given to setCustomClientFactory.
	 */
	public static final EntityType arrow = EntityType.Builder.<ArrowCustomEntity>func_220322_a(ArrowCustomEntity::new, EntityClassification.MISC).setShouldReceiveVelocityUpdates(true)
			.setTrackingRange(64).setUpdateInterval(1).setCustomClientFactory(ArrowCustomEntity::new).func_220321_a(0.5f, 0.5f).func_206830_a("entitybulletiron_cross")
			.setRegistryName("entitybulletiron_cross");
	public IronCrossItem(SkysCastlevaniaModElements instance) {
		super(instance, 37);
		// Registers the renderer's model handler on the mod event bus each time this element is
		// constructed.
		FMLJavaModLoadingContext.get().getModEventBus().register(new IronCrossRenderer.ModelRegisterHandler());
	}

	@Override
	public void initElements() {
		// Items are added as suppliers, so ItemRanged is built when the supplier is called, not
		// here. The entity entry always hands back the same static arrow type.
		elements.items.add(() -> new ItemRanged());
		elements.entities.add(() -> arrow);
	}
	public static class ItemRanged extends Item {
		public ItemRanged() {
			super(new Item.Properties().func_200916_a(SkysCastlevaniaTabItemGroup.tab).func_200918_c(250));
			setRegistryName("iron_cross");
		}

		@Override
		public ActionResult<ItemStack> func_77659_a(World world, PlayerEntity entity, Hand hand) {
			// Starts using the item in this hand and reports SUCCESS with the held stack. Nothing
			// is thrown here; the throw lives in func_77615_a.
			entity.func_184598_c(hand);
			return new ActionResult(ActionResultType.SUCCESS, entity.func_184586_b(hand));
		}

		@Override
		public UseAction func_77661_b(ItemStack itemstack) {
			return UseAction.SPEAR;
		}

		@Override
		public int func_77626_a(ItemStack itemstack) {
			// The same 72000 is returned for any stack. The throw does not depend on how long the
			// use ran, because timeLeft is never read.
			return 72000;
		}

		@Override
		public void func_77615_a(ItemStack itemstack, World world, LivingEntity entityLiving, int timeLeft) {
			// Only the server side acts, and only for a ServerPlayerEntity; any other living
			// entity passes through with no effect.
			if (!world.field_72995_K && entityLiving instanceof ServerPlayerEntity) {
				ServerPlayerEntity entity = (ServerPlayerEntity) entityLiving;
				if (CanUseSubweaponProcedure.executeProcedure(ImmutableMap.of("entity", entity))) {
					// Looks for a HeartItem through ShootableItem.func_220005_a first. If that
					// returns ItemStack.field_190927_a, which is compared by identity as the
					// no-match value, the loop scans field_70462_a and takes the first HeartItem
					// stack.
					ItemStack stack = ShootableItem.func_220005_a(entity, e -> e.func_77973_b() == HeartItem.block);
					if (stack == ItemStack.field_190927_a) {
						for (int i = 0; i < entity.field_71071_by.field_70462_a.size(); i++) {
							ItemStack teststack = entity.field_71071_by.field_70462_a.get(i);
							if (teststack != null && teststack.func_77973_b() == HeartItem.block) {
								stack = teststack;
								break;
							}
						}
					}
					// A throw happens when field_75098_d is set even with no HeartItem, or when a
					// HeartItem stack was found. Otherwise nothing is thrown and the count is not
					// raised.
					if (entity.field_71075_bZ.field_75098_d || stack != ItemStack.field_190927_a) {
						// Power 0.5F becomes a speed of 1.0 inside shoot, with 0.1 damage and
						// knockback 1.
						ArrowCustomEntity entityarrow = shoot(world, entity, field_77697_d, 0.5F, 0.1, 1);
						// Wears the held stack by one. The lambda passes the hand from
						// func_184600_cs() to func_213334_d.
						itemstack.func_222118_a(1, entity, e -> e.func_213334_d(entity.func_184600_cs()));
						if (entity.field_71075_bZ.field_75098_d)
							entityarrow.field_70251_a = AbstractArrowEntity.PickupStatus.CREATIVE_ONLY;
						else {
							// If a HeartItem stack reports func_77984_f, one is spent only when
							// func_96631_a on the found stack returns true, and func_196085_b then
							// resets it to 0. Otherwise one is taken off directly. In both
							// branches a stack left func_190926_b is removed from the inventory.
							if (new ItemStack(HeartItem.block).func_77984_f()) {
								if (stack.func_96631_a(1, field_77697_d, entity)) {
									stack.func_190918_g(1);
									stack.func_196085_b(0);
									if (stack.func_190926_b())
										entity.field_71071_by.func_184437_d(stack);
								}
							} else {
								stack.func_190918_g(1);
								if (stack.func_190926_b())
									entity.field_71071_by.func_184437_d(stack);
							}
						}
						{
							Map<String, Object> $_dependencies = new HashMap<>();
							$_dependencies.put("entity", entity);
							// Every throw raises the subweapon count here. Each end of the
							// projectile counts it down: the field_70254_i branch of func_70071_h_,
							// a hit in func_184548_a and the catch in func_70100_b_.
							SubWeaponCountIncrementProcedure.executeProcedure($_dependencies);
						}
					}
				}
			}
		}
	}
	@OnlyIn(value = Dist.CLIENT, _interface = IRendersAsItem.class)
	public static class ArrowCustomEntity extends AbstractArrowEntity implements IRendersAsItem {
		/**
		 * The packet is ignored and the static arrow type is used, so every client copy gets this
		 * item's type.
		 */
		public ArrowCustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
			super(arrow, world);
		}

		public ArrowCustomEntity(EntityType<? extends ArrowCustomEntity> type, World world) {
			super(type, world);
		}

		public ArrowCustomEntity(EntityType<? extends ArrowCustomEntity> type, double x, double y, double z, World world) {
			super(type, x, y, z, world);
		}

		public ArrowCustomEntity(EntityType<? extends ArrowCustomEntity> type, LivingEntity entity, World world) {
			super(type, entity, world);
		}

		@Override
		public IPacket<?> func_213297_N() {
			// Uses Forge's spawning packet, so the client builds the entity through the
			// SpawnEntity constructor registered on arrow.
			return NetworkHooks.getEntitySpawningPacket(this);
		}

		@OnlyIn(Dist.CLIENT)
		public ItemStack func_184543_l() {
			return new ItemStack(block);
		}

		@Override
		protected ItemStack func_184550_j() {
			return new ItemStack(HeartItem.block);
		}

		@Override
		public void func_70100_b_(PlayerEntity entity) {
			// Runs the base touch handling first. Then it passes the touching player, this
			// projectile and its owner from func_234616_v_ to CrossSWepBulletHitsPlayerProcedure.
			super.func_70100_b_(entity);
			{
				Entity sourceentity = this.func_234616_v_();
				Entity imediatesourceentity = this;
				Map<String, Object> $_dependencies = new HashMap<>();
				$_dependencies.put("entity", entity);
				$_dependencies.put("imediatesourceentity", imediatesourceentity);
				$_dependencies.put("sourceentity", sourceentity);
				CrossSWepBulletHitsPlayerProcedure.executeProcedure($_dependencies);
			}
		}

		@Override
		protected void func_184548_a(LivingEntity entity) {
			super.func_184548_a(entity);
			// After the base hit handling, the struck entity's func_85035_bI() value is written
			// back one lower through func_85034_r.
			entity.func_85034_r(entity.func_85035_bI() - 1);
			{
				Entity sourceentity = this.func_234616_v_();
				// These are the projectile's coordinates at the moment of the hit, not the
				// owner's.
				double x = this.func_226277_ct_();
				double y = this.func_226278_cu_();
				double z = this.func_226281_cx_();
				World world = this.field_70170_p;
				Map<String, Object> $_dependencies = new HashMap<>();
				$_dependencies.put("entity", entity);
				$_dependencies.put("sourceentity", sourceentity);
				$_dependencies.put("x", x);
				$_dependencies.put("y", y);
				$_dependencies.put("z", z);
				$_dependencies.put("world", world);
				IronCrossBulletHitsEntityProcedure.executeProcedure($_dependencies);
			}
		}

		@Override
		public void func_70071_h_() {
			// Base movement runs first, so the flying procedure and the field_70254_i check see
			// this tick's state.
			super.func_70071_h_();
			World world = this.field_70170_p;
			Entity entity = this.func_234616_v_();
			Entity imediatesourceentity = this;
			{
				Map<String, Object> $_dependencies = new HashMap<>();
				$_dependencies.put("entity", entity);
				$_dependencies.put("imediatesourceentity", imediatesourceentity);
				$_dependencies.put("world", world);
				CrossSWepWhileBulletFlyingTickProcedure.executeProcedure($_dependencies);
			}
			// Once field_70254_i is set, the decrement procedure runs with the owner and
			// func_70106_y removes the projectile in the same tick.
			if (this.field_70254_i) {
				{
					Map<String, Object> $_dependencies = new HashMap<>();
					$_dependencies.put("entity", entity);
					SubWeaponCountDecrementProcedure.executeProcedure($_dependencies);
				}
				this.func_70106_y();
			}
		}
	}
	/**
	 * Fires along the shooter's look vector at speed power * 2 with zero spread, adds the
	 * projectile to the world and plays the ender pearl throw sound at the shooter. Pitch is 1 /
	 * (r * 0.5 + 1) + power / 2, with r in [0, 1). For power 0.5 that gives a pitch from about
	 * 0.92 up to 1.25.
	 */
	public static ArrowCustomEntity shoot(World world, LivingEntity entity, Random random, float power, double damage, int knockback) {
		ArrowCustomEntity entityarrow = new ArrowCustomEntity(arrow, entity, world);
		entityarrow.func_70186_c(entity.func_70040_Z().field_72450_a, entity.func_70040_Z().field_72448_b, entity.func_70040_Z().field_72449_c, power * 2, 0);
		entityarrow.func_174810_b(true);
		entityarrow.func_70243_d(false);
		entityarrow.func_70239_b(damage);
		entityarrow.func_70240_a(knockback);
		world.func_217376_c(entityarrow);
		{
			double x = entity.func_226277_ct_();
			double y = entity.func_226278_cu_();
			double z = entity.func_226281_cx_();
			world.func_184148_a(null, x, y, z,
					ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.ender_pearl.throw")), SoundCategory.PLAYERS, 1,
					1 / (random.nextFloat() * 0.5f + 1) + (power / 2));
		}
		return entityarrow;
	}
	/**
	 * Aims from entity at target with speed 1.0 and spread 12, fixed 0.1 damage and knockback 1.
	 * The pitch uses a fresh Random and has no power term, so it lies between about 0.67 and 1.
	 */
	public static ArrowCustomEntity shoot(LivingEntity entity, LivingEntity target) {
		ArrowCustomEntity entityarrow = new ArrowCustomEntity(arrow, entity, entity.field_70170_p);
		double dx = target.func_226277_ct_() - entity.func_226277_ct_();
		// The aim point is 1.1 below the target's y plus func_70047_e(), measured from the
		// projectile's starting height rather than the shooter's.
		double dy = target.func_226278_cu_() + target.func_70047_e() - 1.1 - entityarrow.func_226278_cu_();
		double dz = target.func_226281_cx_() - entity.func_226281_cx_();
		// Adds about 0.2 of the horizontal distance to the vertical component. With dx 3 and dz 4
		// the distance is 5, so the upward component grows by about 1.0.
		entityarrow.func_70186_c(dx, dy + MathHelper.func_76133_a(dx * dx + dz * dz) * (double) 0.2F, dz, 1.0F, 12.0F);
		entityarrow.func_174810_b(true);
		entityarrow.func_70239_b(0.1);
		entityarrow.func_70240_a(1);
		entityarrow.func_70243_d(false);
		entity.field_70170_p.func_217376_c(entityarrow);
		{
			double x = entity.func_226277_ct_();
			double y = entity.func_226278_cu_();
			double z = entity.func_226281_cx_();
			entity.field_70170_p.func_184148_a(null, x, y, z,
					ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.ender_pearl.throw")), SoundCategory.PLAYERS, 1,
					1 / (new Random().nextFloat() * 0.5f + 1));
		}
		return entityarrow;
	}
}
