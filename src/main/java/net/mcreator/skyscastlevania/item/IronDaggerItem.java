/*
 * Defines a dagger subweapon item and its projectile. The throw is driven from onUsingTick rather
 * than on release. Each server call for a ServerPlayerEntity that passes CanUseSubweaponProcedure
 * looks for a HeartItem stack, may fire one projectile and spend a HeartItem, runs
 * DaggerSWepRangedItemUsedProcedure after a throw, and then calls func_184597_cx. The projectile
 * runs DaggerIsFreeProcedure on every tick and IronDaggerBulletHitsEntityProcedure on a hit. When
 * field_70254_i is set it runs DaggerSWepBulletDespawnProcedure and removes itself. The static
 * block and arrow fields are shared by the item, the projectile and both shoot overloads.
 */
package net.mcreator.skyscastlevania.item;

import com.google.common.collect.ImmutableMap;

import java.util.HashMap;
import java.util.Map;
import java.util.Random;

import net.mcreator.skyscastlevania.SkysCastlevaniaModElements;
import net.mcreator.skyscastlevania.entity.renderer.IronDaggerRenderer;
import net.mcreator.skyscastlevania.itemgroup.SkysCastlevaniaTabItemGroup;
import net.mcreator.skyscastlevania.procedures.CanUseSubweaponProcedure;
import net.mcreator.skyscastlevania.procedures.DaggerIsFreeProcedure;
import net.mcreator.skyscastlevania.procedures.DaggerSWepBulletDespawnProcedure;
import net.mcreator.skyscastlevania.procedures.DaggerSWepRangedItemUsedProcedure;
import net.mcreator.skyscastlevania.procedures.IronDaggerBulletHitsEntityProcedure;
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
public class IronDaggerItem extends SkysCastlevaniaModElements.ModElement {
	@ObjectHolder("skys_castlevania:iron_dagger")
	public static final Item block = null;
	/**
	 * One shared entity type for all dagger projectiles, tracked to range 64 and updated every
	 * tick. The client rebuilds it through the SpawnEntity constructor.
	 */
	public static final EntityType arrow = EntityType.Builder.<ArrowCustomEntity>func_220322_a(ArrowCustomEntity::new, EntityClassification.MISC)
			.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(1).setCustomClientFactory(ArrowCustomEntity::new).func_220321_a(0.5f, 0.5f)
			.func_206830_a("entitybulletiron_dagger").setRegistryName("entitybulletiron_dagger");
	public IronDaggerItem(SkysCastlevaniaModElements instance) {
		super(instance, 25);
		FMLJavaModLoadingContext.get().getModEventBus().register(new IronDaggerRenderer.ModelRegisterHandler());
	}

	@Override
	public void initElements() {
		// ItemRanged is created only when the supplier is called. The entity entry always returns
		// the one static arrow type.
		elements.items.add(() -> new ItemRanged());
		elements.entities.add(() -> arrow);
	}
	public static class ItemRanged extends Item {
		public ItemRanged() {
			super(new Item.Properties().func_200916_a(SkysCastlevaniaTabItemGroup.tab).func_200918_c(250));
			setRegistryName("iron_dagger");
		}

		@Override
		public ActionResult<ItemStack> func_77659_a(World world, PlayerEntity entity, Hand hand) {
			// Only starts the use and reports SUCCESS; throwing happens in onUsingTick.
			entity.func_184598_c(hand);
			return new ActionResult(ActionResultType.SUCCESS, entity.func_184586_b(hand));
		}

		@Override
		public UseAction func_77661_b(ItemStack itemstack) {
			return UseAction.SPEAR;
		}

		@Override
		public int func_77626_a(ItemStack itemstack) {
			// 72000 is returned for any stack, so the use lasts long enough for onUsingTick to
			// keep firing.
			return 72000;
		}

		@Override
		public void onUsingTick(ItemStack itemstack, LivingEntity entityLiving, int count) {
			World world = entityLiving.field_70170_p;
			if (!world.field_72995_K && entityLiving instanceof ServerPlayerEntity) {
				ServerPlayerEntity entity = (ServerPlayerEntity) entityLiving;
				if (CanUseSubweaponProcedure.executeProcedure(ImmutableMap.of("entity", entity))) {
					// Searches through ShootableItem.func_220005_a first. If that returns
					// ItemStack.field_190927_a by identity, the loop falls back to the first
					// HeartItem found in field_70462_a.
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
					// With field_75098_d set the throw goes ahead even with no HeartItem, and no
					// HeartItem is spent.
					if (entity.field_71075_bZ.field_75098_d || stack != ItemStack.field_190927_a) {
						// Power 1 becomes speed 2 inside shoot, with 0.1 damage and no knockback.
						ArrowCustomEntity entityarrow = shoot(world, entity, field_77697_d, 1, 0.1, 0);
						itemstack.func_222118_a(1, entity, e -> e.func_213334_d(entity.func_184600_cs()));
						if (entity.field_71075_bZ.field_75098_d)
							entityarrow.field_70251_a = AbstractArrowEntity.PickupStatus.CREATIVE_ONLY;
						else {
							// A HeartItem that reports func_77984_f is spent only when
							// func_96631_a returns true, with its value reset to 0. Otherwise one
							// is taken off directly. In both branches an emptied stack is removed
							// from the inventory.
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
							DaggerSWepRangedItemUsedProcedure.executeProcedure($_dependencies);
						}
					}
					// Runs after every attempt that passed the CanUseSubweaponProcedure check,
					// whether or not a throw was made.
					entity.func_184597_cx();
				}
			}
		}
	}
	@OnlyIn(value = Dist.CLIENT, _interface = IRendersAsItem.class)
	public static class ArrowCustomEntity extends AbstractArrowEntity implements IRendersAsItem {
		public ArrowCustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
			// Ignores the packet and uses the static arrow type for every client copy.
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
			// Forge's spawning packet makes the client build the entity through the SpawnEntity
			// constructor.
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
		protected void func_184548_a(LivingEntity entity) {
			super.func_184548_a(entity);
			// After the base hit handling, func_85035_bI() on the struck entity is written back
			// one lower through func_85034_r. Then the hit procedure gets the struck entity, this
			// projectile and its owner.
			entity.func_85034_r(entity.func_85035_bI() - 1);
			{
				Entity sourceentity = this.func_234616_v_();
				Entity imediatesourceentity = this;
				Map<String, Object> $_dependencies = new HashMap<>();
				$_dependencies.put("entity", entity);
				$_dependencies.put("imediatesourceentity", imediatesourceentity);
				$_dependencies.put("sourceentity", sourceentity);
				IronDaggerBulletHitsEntityProcedure.executeProcedure($_dependencies);
			}
		}

		@Override
		public void func_70071_h_() {
			// Base movement runs first, so DaggerIsFreeProcedure and the field_70254_i check see
			// this tick's state.
			super.func_70071_h_();
			Entity entity = this.func_234616_v_();
			Entity imediatesourceentity = this;
			{
				Map<String, Object> $_dependencies = new HashMap<>();
				$_dependencies.put("entity", entity);
				$_dependencies.put("imediatesourceentity", imediatesourceentity);
				DaggerIsFreeProcedure.executeProcedure($_dependencies);
			}
			// Once field_70254_i is set, the despawn procedure gets the owner and this projectile,
			// and func_70106_y then removes it in the same tick.
			if (this.field_70254_i) {
				{
					Map<String, Object> $_dependencies = new HashMap<>();
					$_dependencies.put("entity", entity);
					$_dependencies.put("imediatesourceentity", imediatesourceentity);
					DaggerSWepBulletDespawnProcedure.executeProcedure($_dependencies);
				}
				this.func_70106_y();
			}
		}
	}
	/**
	 * Fires along the shooter's look vector at speed power * 2 with no spread, then plays the
	 * ender pearl throw sound. The pitch is 1 / (r * 0.5 + 1) + power / 2 with r in [0, 1). For
	 * power 1 that is about 1.17 up to 1.5.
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
	 * Aims at target with speed 2.0, spread 12, 0.1 damage and no knockback. The pitch comes from
	 * a fresh Random with no power term.
	 */
	public static ArrowCustomEntity shoot(LivingEntity entity, LivingEntity target) {
		ArrowCustomEntity entityarrow = new ArrowCustomEntity(arrow, entity, entity.field_70170_p);
		double dx = target.func_226277_ct_() - entity.func_226277_ct_();
		double dy = target.func_226278_cu_() + target.func_70047_e() - 1.1 - entityarrow.func_226278_cu_();
		double dz = target.func_226281_cx_() - entity.func_226281_cx_();
		// The lift is about 0.2 of the horizontal distance. A target 6 away on x and 8 on z is 10
		// away, so the upward component grows by about 2.0.
		entityarrow.func_70186_c(dx, dy + MathHelper.func_76133_a(dx * dx + dz * dz) * (double) 0.2F, dz, 2.0F, 12.0F);
		entityarrow.func_174810_b(true);
		entityarrow.func_70239_b(0.1);
		entityarrow.func_70240_a(0);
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
