/*
 * Defines a shoulder-riding flying bird with six stored variants, a wing-flap animation and
 * mimicry of nearby mobs' sounds. Each tick, func_70636_d drops stale jukebox party state, may
 * call playMimicSound, and runs calculateFlapping after the superclass update; calculateFlapping
 * also slows falling. Mimicry flows through IMITATION_SOUND_EVENTS: CAN_MIMIC filters nearby mobs
 * by its keys, and getMimicSound maps a type back to a sound, falling back to the plain ambient
 * sound. The interaction handler chooses between feeding, taming, the deadly item and flipping
 * func_233687_w_. Breeding is turned off: the mate check always fails and both child factories
 * return null.
 */
package zenlerel.parakeetmod.entities;

import com.google.common.collect.Lists;
import com.google.common.collect.Maps;
import com.google.common.collect.Sets;

import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.function.Predicate;

import javax.annotation.Nullable;

import zenlerel.parakeetmod.ai.FollowParakeetGoal;
import zenlerel.parakeetmod.ai.FollowParrotGoal;
import zenlerel.parakeetmod.ai.LandOnShoulderGoal;
import zenlerel.parakeetmod.init.ModItems;
import zenlerel.parakeetmod.util.ModSoundEvents;

import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.entity.AgeableEntity;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntitySize;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.ILivingEntityData;
import net.minecraft.entity.MobEntity;
import net.minecraft.entity.Pose;
import net.minecraft.entity.SpawnReason;
import net.minecraft.entity.ai.attributes.AttributeModifierMap;
import net.minecraft.entity.ai.attributes.Attributes;
import net.minecraft.entity.ai.controller.FlyingMovementController;
import net.minecraft.entity.ai.goal.FollowMobGoal;
import net.minecraft.entity.ai.goal.FollowOwnerGoal;
import net.minecraft.entity.ai.goal.LookAtGoal;
import net.minecraft.entity.ai.goal.LookRandomlyGoal;
import net.minecraft.entity.ai.goal.PanicGoal;
import net.minecraft.entity.ai.goal.SitGoal;
import net.minecraft.entity.ai.goal.SwimGoal;
import net.minecraft.entity.ai.goal.WaterAvoidingRandomFlyingGoal;
import net.minecraft.entity.passive.AnimalEntity;
import net.minecraft.entity.passive.IFlyingAnimal;
import net.minecraft.entity.passive.ParrotEntity;
import net.minecraft.entity.passive.ShoulderRidingEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
import net.minecraft.item.crafting.Ingredient;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.network.datasync.DataParameter;
import net.minecraft.network.datasync.DataSerializers;
import net.minecraft.network.datasync.EntityDataManager;
import net.minecraft.pathfinding.FlyingPathNavigator;
import net.minecraft.pathfinding.PathNavigator;
import net.minecraft.pathfinding.PathNodeType;
import net.minecraft.potion.EffectInstance;
import net.minecraft.potion.Effects;
import net.minecraft.tags.BlockTags;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.DamageSource;
import net.minecraft.util.Hand;
import net.minecraft.util.IItemProvider;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.Util;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.MathHelper;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.world.Difficulty;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.IServerWorld;
import net.minecraft.world.IWorld;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.event.ForgeEventFactory;

public class CockatielEntity extends ShoulderRidingEntity implements IFlyingAnimal {
	/**
	 * Synced integer holding the variant. Its default of 0 is set in func_70088_a, and it is
	 * written to and read from NBT under the "Variant" key.
	 */
	private static final DataParameter<Integer> VARIANT = EntityDataManager.func_187226_a(CockatielEntity.class,
			DataSerializers.field_187192_b);
	/**
	 * Matches a non-null mob whose type is a key of IMITATION_SOUND_EVENTS. A null mob fails the
	 * test.
	 */
	private static final Predicate<MobEntity> CAN_MIMIC = new Predicate<MobEntity>() {
		@Override
		public boolean test(@Nullable MobEntity mob) {
			return mob != null && CockatielEntity.IMITATION_SOUND_EVENTS.containsKey(mob.func_200600_R());
		}
	};
	/**
	 * Accepted by func_70877_b. The interaction handler uses it to decide whether a held stack can
	 * be fed to heal the bird.
	 */
	private static final Ingredient BREEDING_ITEMS = Ingredient.func_199804_a(new IItemProvider[] { Items.field_151172_bF,
			Items.field_151034_e, Items.field_185164_cV, Items.field_151127_ba, ModItems.APPLE_SLICE.get(),
			ModItems.CARROT_SLICE.get(), ModItems.BEETROOT_SLICE.get() });
	private static final Item DEADLY_ITEM = Items.field_151106_aX;
	/**
	 * Items that can tame the bird, but only while func_70909_n is false. Each use has a
	 * one-in-ten chance of succeeding.
	 */
	private static final Set<Item> TAME_ITEMS = Sets.newHashSet(Items.field_151014_N, Items.field_151080_bb,
			Items.field_185163_cU, Items.field_151081_bc);
	/**
	 * Maps each mimicked entity type to its imitation sound. Two types share the spider sound, so
	 * the map has fewer distinct sounds than keys.
	 */
	private static final Map<EntityType<?>, SoundEvent> IMITATION_SOUND_EVENTS = Util
			.func_200696_a(Maps.newHashMap(), (map) -> {
				map.put(EntityType.field_200792_f, ModSoundEvents.ENTITY_COCKATIEL_IMITATE_BLAZE.get()); // Blaze
				map.put(EntityType.field_200794_h, ModSoundEvents.ENTITY_COCKATIEL_IMITATE_SPIDER.get()); // CaveSpider
				map.put(EntityType.field_200797_k, ModSoundEvents.ENTITY_COCKATIEL_IMITATE_CREEPER.get()); // Creeper
				map.put(EntityType.field_204724_o, ModSoundEvents.ENTITY_COCKATIEL_IMITATE_DROWNED.get()); // Drowned
				map.put(EntityType.field_200800_n, ModSoundEvents.ENTITY_COCKATIEL_IMITATE_ELDER_GUARDIAN.get()); // ElderGuardian
				map.put(EntityType.field_200802_p, ModSoundEvents.ENTITY_COCKATIEL_IMITATE_ENDER_DRAGON.get()); // EnderDragon
				map.put(EntityType.field_200804_r, ModSoundEvents.ENTITY_COCKATIEL_IMITATE_ENDERMITE.get()); // EnderMite
				map.put(EntityType.field_200806_t, ModSoundEvents.ENTITY_COCKATIEL_IMITATE_EVOKER.get()); // Evoker
				map.put(EntityType.field_200811_y, ModSoundEvents.ENTITY_COCKATIEL_IMITATE_GHAST.get()); // Ghast
				map.put(EntityType.field_200761_A, ModSoundEvents.ENTITY_COCKATIEL_IMITATE_GUARDIAN.get()); // Guardian
				map.put(EntityType.field_233588_G_, ModSoundEvents.ENTITY_COCKATIEL_IMITATE_HOGLIN.get()); // Hoglin
				map.put(EntityType.field_200763_C, ModSoundEvents.ENTITY_COCKATIEL_IMITATE_HUSK.get()); // Husk
				map.put(EntityType.field_200764_D, ModSoundEvents.ENTITY_COCKATIEL_IMITATE_ILLUSIONER.get()); // Illusioner
				map.put(EntityType.field_200771_K, ModSoundEvents.ENTITY_COCKATIEL_IMITATE_MAGMA_CUBE.get()); // MagmaCube
				map.put(EntityType.field_203097_aH, ModSoundEvents.ENTITY_COCKATIEL_IMITATE_PHANTOM.get()); // Phantom
				map.put(EntityType.field_233591_ai_, ModSoundEvents.ENTITY_COCKATIEL_IMITATE_PIGLIN.get()); // Piglin
				map.put(EntityType.field_242287_aj, ModSoundEvents.ENTITY_COCKATIEL_IMITATE_PIGLIN_BRUTE.get()); // PiglinBrute
				map.put(EntityType.field_220350_aJ, ModSoundEvents.ENTITY_COCKATIEL_IMITATE_PILLAGER.get()); // Pillager
				map.put(EntityType.field_220352_aU, ModSoundEvents.ENTITY_COCKATIEL_IMITATE_RAVAGER.get()); // Ravager
				map.put(EntityType.field_200738_ad, ModSoundEvents.ENTITY_COCKATIEL_IMITATE_SHULKER.get()); // Shulker
				map.put(EntityType.field_200740_af, ModSoundEvents.ENTITY_COCKATIEL_IMITATE_SILVERFISH.get()); // Silverfish
				map.put(EntityType.field_200741_ag, ModSoundEvents.ENTITY_COCKATIEL_IMITATE_SKELETON.get()); // Skeleton
				map.put(EntityType.field_200743_ai, ModSoundEvents.ENTITY_COCKATIEL_IMITATE_SLIME.get()); // Slime
				map.put(EntityType.field_200748_an, ModSoundEvents.ENTITY_COCKATIEL_IMITATE_SPIDER.get()); // Spider
				map.put(EntityType.field_200750_ap, ModSoundEvents.ENTITY_COCKATIEL_IMITATE_STRAY.get()); // Stray
				map.put(EntityType.field_200755_au, ModSoundEvents.ENTITY_COCKATIEL_IMITATE_VEX.get()); // Vex
				map.put(EntityType.field_200758_ax, ModSoundEvents.ENTITY_COCKATIEL_IMITATE_VINDICATOR.get()); // Vindicator
				map.put(EntityType.field_200759_ay, ModSoundEvents.ENTITY_COCKATIEL_IMITATE_WITCH.get()); // Witch
				map.put(EntityType.field_200760_az, ModSoundEvents.ENTITY_COCKATIEL_IMITATE_WITHER.get()); // Wither
				map.put(EntityType.field_200722_aA, ModSoundEvents.ENTITY_COCKATIEL_IMITATE_WITHER_SKELETON.get()); // WitherSkeleton
				map.put(EntityType.field_233590_aW_, ModSoundEvents.ENTITY_COCKATIEL_IMITATE_ZOGLIN.get()); // Zoglin
				map.put(EntityType.field_200725_aD, ModSoundEvents.ENTITY_COCKATIEL_IMITATE_ZOMBIE.get()); // Zombie
				map.put(EntityType.field_200727_aF, ModSoundEvents.ENTITY_COCKATIEL_IMITATE_ZOMBIE_VILLAGER.get()); // ZombieVillager
			});
	/**
	 * flap, flapSpeed and their o-prefixed previous values are public animation state.
	 * calculateFlapping copies the current values into the previous fields before updating them
	 * each tick.
	 */
	public float flap;
	public float flapSpeed;
	public float oFlapSpeed;
	public float oFlap;
	/**
	 * Wing-beat strength. It is reset to 1 while airborne and decays by a factor of 0.9 each tick.
	 */
	private float flapping = 1.0F;
	private boolean partyParakeet;
	private BlockPos jukeboxPosition;

	public CockatielEntity(EntityType<? extends CockatielEntity> type, World worldIn) {
		super(type, worldIn);
		// A negative path cost makes the navigator treat fire danger, fire damage and cocoa nodes
		// as impassable.
		this.field_70765_h = new FlyingMovementController(this, 10, false);
		this.func_184644_a(PathNodeType.DANGER_FIRE, -1.0F);
		this.func_184644_a(PathNodeType.DAMAGE_FIRE, -1.0F);
		this.func_184644_a(PathNodeType.COCOA, -1.0F);
	}

	@Override
	@Nullable
	public ILivingEntityData func_213386_a(IServerWorld worldIn, DifficultyInstance difficultyIn, SpawnReason reason,
			@Nullable ILivingEntityData spawnDataIn, @Nullable CompoundNBT dataTag) {

		// nextInt(6) yields a variant from 0 to 5, the same range getVariant clamps to.
		this.setVariant(this.field_70146_Z.nextInt(6));

		// Without incoming spawn data, the bird gets a fresh AgeableData(false) before the
		// superclass finishes the spawn setup.
		if (spawnDataIn == null) {
			spawnDataIn = new AgeableEntity.AgeableData(false);
		}

		return super.func_213386_a(worldIn, difficultyIn, reason, spawnDataIn, dataTag);
	}

	@Nullable
	public AgeableEntity createChild(AgeableEntity ageable) {
		return null;
	}

	@Override
	public boolean func_70631_g_() {
		return false;
	}

	@Override
	protected void func_184651_r() {
		// Lower numbers win in the goal selector. Panic and swimming take precedence over
		// following the owner or mobs, and idle looking comes last.
		this.field_70714_bg.func_75776_a(0, new PanicGoal(this, 1.25D));
		this.field_70714_bg.func_75776_a(0, new SwimGoal(this));
		this.field_70714_bg.func_75776_a(1, new LookAtGoal(this, PlayerEntity.class, 8.0F));
		this.field_70714_bg.func_75776_a(2, new SitGoal(this));
		this.field_70714_bg.func_75776_a(2, new FollowOwnerGoal(this, 1.0D, 5.0F, 1.0F, true));
		this.field_70714_bg.func_75776_a(2, new WaterAvoidingRandomFlyingGoal(this, 1.0D));
		this.field_70714_bg.func_75776_a(3, new LandOnShoulderGoal(this));
		this.field_70714_bg.func_75776_a(3, new FollowMobGoal(this, 1.0D, 3.0F, 7.0F));
		this.field_70714_bg.func_75776_a(3, new FollowParakeetGoal(this, 1.0D, 3.0F, 7.0F));
		this.field_70714_bg.func_75776_a(3, new FollowParrotGoal(this, 1.0D, 3.0F, 7.0F));
		this.field_70714_bg.func_75776_a(4, new LookAtGoal(this, CockatielEntity.class, 2.0F));
		this.field_70714_bg.func_75776_a(4, new LookAtGoal(this, ParrotEntity.class, 2.0F));
		this.field_70714_bg.func_75776_a(4, new LookRandomlyGoal(this));
	}

	/**
	 * Sets the three base attributes to 6.0, 0.4 and 0.2 on top of the MobEntity defaults.
	 */
	public static AttributeModifierMap.MutableAttribute func_234200_m_() {
		return MobEntity.func_233666_p_().func_233815_a_(Attributes.field_233818_a_, 6.0D)
				.func_233815_a_(Attributes.field_233822_e_, (double) 0.4F)
				.func_233815_a_(Attributes.field_233821_d_, (double) 0.2F);
	}

	/**
	 * Places no conditions on spawning: it returns true for every position, world and reason.
	 */
	public static boolean spawning(EntityType<CockatielEntity> type, IWorld world, SpawnReason reason, BlockPos pos,
			Random random) {
		return true;
	}

	@Override
	protected PathNavigator func_175447_b(World worldIn) {
		// The three flags are set on the navigator before it is returned, so every path the bird
		// follows uses them.
		FlyingPathNavigator flyingpathnavigator = new FlyingPathNavigator(this, worldIn);
		flyingpathnavigator.func_192879_a(false);
		flyingpathnavigator.func_212239_d(true);
		flyingpathnavigator.func_192878_b(true);
		return flyingpathnavigator;

	}

	@Override
	protected float func_213348_b(Pose poseIn, EntitySize sizeIn) {
		// Eye height is 60% of sizeIn.field_220316_b. For example, 0.9 gives 0.54.
		return sizeIn.field_220316_b * 0.6F;
	}

	@Override
	public void func_70636_d() {
		// Party state is dropped when no jukebox position is stored, when the position fails the
		// 3.46 distance test, or when the block there is no longer Blocks.field_150421_aI.
		if (this.jukeboxPosition == null || !this.jukeboxPosition.func_218137_a(this.func_213303_ch(), (double) 3.46D)
				|| !this.field_70170_p.func_180495_p(this.jukeboxPosition).func_203425_a(Blocks.field_150421_aI)) {
			this.partyParakeet = false;
			this.jukeboxPosition = null;
		}

		// A 1-in-400 roll here combines with the 1-in-2 roll inside playMimicSound, so an attempt
		// happens on about one tick in 800.
		if (this.field_70170_p.field_73012_v.nextInt(400) == 0) {
			playMimicSound(this.field_70170_p, (Entity) this);
		}

		// calculateFlapping runs after the superclass update, so its velocity scaling acts on this
		// tick's motion.
		super.func_70636_d();
		this.calculateFlapping();
	}

	@OnlyIn(Dist.CLIENT)
	public void func_191987_a(BlockPos pos, boolean isPartying) {
		this.jukeboxPosition = pos;
		this.partyParakeet = isPartying;
	}

	@OnlyIn(Dist.CLIENT)
	public boolean isPartying() {
		return this.partyParakeet;
	}

	private void calculateFlapping() {
		this.oFlap = this.flap;
		this.oFlapSpeed = this.flapSpeed;
		// flapSpeed rises by 1.2 while in the air and falls by 0.3 on the ground or while
		// func_184218_aH is true, then is clamped to 0..1. From 0 in the air, it reaches 1 in a
		// single tick.
		this.flapSpeed = (float) ((double) this.flapSpeed
				+ (double) (this.field_70122_E || func_184218_aH() ? -1 : 4) * 0.3D);
		this.flapSpeed = MathHelper.func_76131_a(this.flapSpeed, 0.0F, 1.0F);
		if (!this.field_70122_E && this.flapping < 1.0F) {
			this.flapping = 1.0F;
		}

		// In the air, flapping is reset to 1 and then becomes 0.9, so flap grows by 1.8 per tick.
		// On the ground it decays to 0.81, then 0.729, and so on.
		this.flapping = (float) ((double) this.flapping * 0.9D);
		Vector3d vector3d = this.func_213322_ci();
		// While airborne and moving down, only the vertical speed is scaled by 0.6, which slows
		// the descent. For example, -0.5 becomes -0.3.
		if (!this.field_70122_E && vector3d.field_72448_b < 0.0D) {
			this.func_213317_d(vector3d.func_216372_d(1.0D, 0.6D, 1.0D));
		}

		this.flap += this.flapping * 2.0F;
	}

	/**
	 * Returns true only when a sound was actually played. A failed check, the 1-in-2 roll, no
	 * nearby mimicable mob, or a chosen mob failing func_174814_R all return false.
	 */
	public static boolean playMimicSound(World worldIn, Entity cockatielIn) {
		if (cockatielIn.func_70089_S() && !cockatielIn.func_174814_R() && worldIn.field_73012_v.nextInt(2) == 0) {
			// Searches the bird's bounding box grown by 20 in each direction, using CAN_MIMIC to
			// keep only mob types that have an imitation sound.
			List<MobEntity> list = worldIn.func_175647_a(MobEntity.class, cockatielIn.func_174813_aQ().func_186662_g(20.0D),
					CAN_MIMIC);
			if (!list.isEmpty()) {
				MobEntity mobentity = list.get(worldIn.field_73012_v.nextInt(list.size()));
				if (!mobentity.func_174814_R()) {
					SoundEvent soundevent = getMimicSound(mobentity.func_200600_R());
					// Plays the chosen mob's imitation sound at volume 0.7, at the bird's position
					// and in its sound category, with the jittered pitch from getPitch.
					worldIn.func_184148_a((PlayerEntity)null, cockatielIn.func_226277_ct_(), cockatielIn.func_226278_cu_(), cockatielIn.func_226281_cx_(), soundevent, cockatielIn.func_184176_by(), 0.7F, getPitch(worldIn.field_73012_v));
					return true;
				}
			}

			return false;
		} else {
			return false;
		}
	}

	@Override
	public ActionResultType func_230254_b_(PlayerEntity player, Hand hand) {
		ItemStack itemstack = player.func_184586_b(hand);
		Item item = itemstack.func_77973_b();
		// On the client, the handler only predicts the outcome. The owner always gets SUCCESS, and
		// anyone else gets SUCCESS for a breeding item when health is below max or func_70909_n is
		// false.
		if (this.field_70170_p.field_72995_K) {
			if (this.func_70909_n() && this.func_152114_e(player)) {
				return ActionResultType.SUCCESS;
			} else {
				return this.func_70877_b(itemstack) && (!(this.func_110143_aJ() >= this.func_110138_aP()) || !this.func_70909_n())
						? ActionResultType.SUCCESS
						: ActionResultType.PASS;
			}
		}
		else if (this.func_70909_n() && this.func_152114_e(player) && item.func_219971_r()
				&& this.func_70877_b(itemstack) && this.func_110143_aJ() < this.func_110138_aP()) {
			// The overridden func_175505_a plays the eat sound before the superclass consumes the
			// item. The bird then heals by the food's nourishment value.
			this.func_175505_a(player, itemstack);
			this.func_70691_i((float) item.func_219967_s().func_221466_a());
			return ActionResultType.CONSUME;

		} else if (!this.func_70909_n() && TAME_ITEMS.contains(itemstack.func_77973_b())) {
			// The player field checked here gates item use: while it is false, one item is taken
			// from the stack.
			if (!player.field_71075_bZ.field_75098_d) {
				itemstack.func_190918_g(1);
			}

			if (!this.func_174814_R()) {
				this.field_70170_p.func_184148_a((PlayerEntity)null, this.func_226277_ct_(), this.func_226278_cu_(), this.func_226281_cx_(),
						ModSoundEvents.ENTITY_COCKATIEL_EAT.get(), this.func_184176_by(), 1.0F,
						1.0F + (this.field_70146_Z.nextFloat() - this.field_70146_Z.nextFloat()) * 0.2F);
			}

			if (!this.field_70170_p.field_72995_K) {
				// On a one-in-ten roll, and only when the Forge tame event is not cancelled,
				// func_193101_c binds the bird to the player and entity event 7 is sent. Every
				// other attempt sends event 6.
				if (this.field_70146_Z.nextInt(10) == 0 && !ForgeEventFactory.onAnimalTame(this, player)) {
					this.func_193101_c(player);
					this.field_70170_p.func_72960_a(this, (byte) 7);
				} else {
					this.field_70170_p.func_72960_a(this, (byte) 6);
				}
			}

			return ActionResultType.func_233537_a_(this.field_70170_p.field_72995_K);
		} else if (itemstack.func_77973_b() == DEADLY_ITEM) {
			if (!player.field_71075_bZ.field_75098_d) {
				itemstack.func_190918_g(1);
			}

			// Applies the effect for 900 ticks. The Float.MAX_VALUE hit follows if the player
			// passes func_184812_l_ or the bird fails func_190530_aW.
			this.func_195064_c(new EffectInstance(Effects.field_76436_u, 900));
			if (player.func_184812_l_() || !this.func_190530_aW()) {
				this.func_70097_a(DamageSource.func_76365_a(player), Float.MAX_VALUE);
			}

			return ActionResultType.func_233537_a_(this.field_70170_p.field_72995_K);
		} else {
			// Only when the bird is on the ground, func_70909_n holds and the player passes
			// func_152114_e does a click flip func_233687_w_, and only on the server. Every other
			// case goes to the superclass.
			if (!this.isFlying() && this.func_70909_n() && this.func_152114_e(player)) {
				if (!this.field_70170_p.field_72995_K) {
					this.func_233687_w_(!this.func_233685_eM_());
				}

				return ActionResultType.func_233537_a_(this.field_70170_p.field_72995_K);
			}

			return super.func_230254_b_(player, hand);
		}
	}

	@Override
	public boolean func_70877_b(ItemStack stack) {
		return BREEDING_ITEMS.test(stack);
	}

	@Override
	protected void func_175505_a(PlayerEntity player, ItemStack stack) {
		if (this.func_70877_b(stack)) {
			this.func_184185_a(ModSoundEvents.ENTITY_COCKATIEL_EAT.get(), 1.0F, 1.0F);
		}

		super.func_175505_a(player, stack);
	}

	public static boolean func_223317_c(EntityType<CockatielEntity> cockatielIn, IWorld worldIn, SpawnReason reason,
			BlockPos pos, Random random) {
		// The block under the spawn position must be in one of two tags or be one of two listed
		// blocks, and func_226659_b_(pos, 0) must exceed 8.
		BlockState blockstate = worldIn.func_180495_p(pos.func_177977_b());
		return (blockstate.func_235714_a_(BlockTags.field_206952_E)
				|| blockstate.func_203425_a(Blocks.field_196658_i)
				|| blockstate.func_235714_a_(BlockTags.field_200031_h)
				|| blockstate.func_203425_a(Blocks.field_150350_a))
				&& worldIn.func_226659_b_(pos, 0) > 8;
	}

	@Override
	public boolean func_225503_b_(float distance, float damageMultiplier) {
		return false;
	}

	/**
	 * Left empty, so the superclass's fall handling never runs for this entity.
	 */
	@Override
	protected void func_184231_a(double y, boolean onGroundIn, BlockState state, BlockPos pos) {
	}

	@Override
	public boolean func_70878_b(AnimalEntity otherAnimal) {
		return false;
	}

	@Nullable
	@Override
	public AgeableEntity func_241840_a(ServerWorld world, AgeableEntity mate) {
		return null;
	}

	@Override
	public boolean func_70652_k(Entity entityIn) {
		// Deals a flat 3.0 damage, attributed to this bird, and returns whether the target
		// accepted it.
		return entityIn.func_70097_a(DamageSource.func_76358_a(this), 3.0F);
	}

	@Nullable
	@Override
	public SoundEvent func_184639_G() {
		return func_234212_a_(this.field_70170_p, this.field_70170_p.field_73012_v);
	}

	public static SoundEvent func_234212_a_(World world, Random random) {
		// Outside peaceful difficulty, one call in a thousand picks a random mimicked type. Every
		// other call returns the ordinary ambient sound.
		if (world.func_175659_aa() != Difficulty.PEACEFUL && random.nextInt(1000) == 0) {
			List<EntityType<?>> list = Lists.newArrayList(CockatielEntity.IMITATION_SOUND_EVENTS.keySet());
			return getMimicSound(list.get(random.nextInt(list.size())));
		} else {
			return ModSoundEvents.ENTITY_COCKATIEL_AMBIENT.get();
		}
	}

	private static SoundEvent getMimicSound(EntityType<?> type) {
		// Types without an entry fall back to the ordinary ambient sound rather than null.
		return IMITATION_SOUND_EVENTS.getOrDefault(type, ModSoundEvents.ENTITY_COCKATIEL_AMBIENT.get());
	}

	@Override
	protected SoundEvent func_184601_bQ(DamageSource damageSourceIn) {
		return ModSoundEvents.ENTITY_COCKATIEL_HURT.get();
	}

	@Override
	protected SoundEvent func_184615_bR() {
		return ModSoundEvents.ENTITY_COCKATIEL_DEATH.get();
	}

	@Override
	protected void func_180429_a(BlockPos pos, BlockState blockIn) {
		this.func_184185_a(ModSoundEvents.ENTITY_COCKATIEL_STEP.get(), 0.15F, 1.0F);
	}

	@Override
	protected float func_191954_d(float volume) {
		this.func_184185_a(ModSoundEvents.ENTITY_COCKATIEL_FLY.get(), 0.15F, 1.0F);
		// Plays the fly sound at 0.15 volume and raises the returned volume by half of flapSpeed.
		// At full speed 1.0, an input of 0.2 becomes 0.7.
		return volume + this.flapSpeed / 2.0F;
	}

	@Override
	protected boolean func_191957_ae() {
		return true;
	}

	@Override
	protected float func_70647_i() {
		return getPitch(this.field_70146_Z);
	}

	public static float getPitch(Random random) {
		// The difference of two uniform floats, scaled by 0.2 and offset by 1, gives a pitch
		// between 0.8 and 1.2 that clusters around 1. For example, 0.7 and 0.2 give 1.1.
		return (random.nextFloat() - random.nextFloat()) * 0.2F + 1.0F;
	}

	@Override
	public SoundCategory func_184176_by() {
		return SoundCategory.NEUTRAL;
	}

	@Override
	public boolean func_70104_M() {
		return true;
	}

	@Override
	protected void func_82167_n(Entity entityIn) {
		// Collisions with players are skipped, so only non-player entities push the bird.
		if (!(entityIn instanceof PlayerEntity)) {
			super.func_82167_n(entityIn);
		}
	}

	@Override
	public boolean func_70097_a(DamageSource source, float amount) {
		// A source that func_180431_b rejects changes nothing. Otherwise func_233687_w_(false)
		// runs first, even if the superclass then ignores the damage.
		if (this.func_180431_b(source)) {
			return false;
		} else {
			this.func_233687_w_(false);
			return super.func_70097_a(source, amount);
		}
	}

	public int getVariant() {
		// Clamps the stored value to 0..5, so an out-of-range value loaded from NBT, such as 9,
		// reads as 5.
		return MathHelper.func_76125_a(this.field_70180_af.func_187225_a(VARIANT), 0, 5);
	}

	public void setVariant(int variantIn) {
		this.field_70180_af.func_187227_b(VARIANT, variantIn);
	}

	@Override
	protected void func_70088_a() {
		super.func_70088_a();
		// The variant must be defined here, after super, before any get or set call on the data
		// manager.
		this.field_70180_af.func_187214_a(VARIANT, 0);
	}

	@Override
	public void func_213281_b(CompoundNBT compound) {
		super.func_213281_b(compound);
		// Saves the clamped value. Loading passes the raw number to setVariant, and the clamp is
		// applied again on read.
		compound.func_74768_a("Variant", this.getVariant());
	}

	@Override
	public void func_70037_a(CompoundNBT compound) {
		super.func_70037_a(compound);
		this.setVariant(compound.func_74762_e("Variant"));
	}

	public boolean isFlying() {
		// Counts as flying whenever field_70122_E is false. Interaction uses this to block the
		// func_233687_w_ toggle in mid-air.
		return !this.field_70122_E;
	}

	@OnlyIn(Dist.CLIENT)
	@Override
	public Vector3d func_241205_ce_() {
		// The offset sits at half of func_70047_e vertically and 0.4 of func_213311_cf forward.
		return new Vector3d(0.0D, (double) (0.5F * this.func_70047_e()), (double) (this.func_213311_cf() * 0.4F));
	}
}
