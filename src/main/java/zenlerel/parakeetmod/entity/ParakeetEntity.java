/*
 * Base bird for all three kinds: subclasses pass only their variant count, and FungerigarEntity
 * adds one extra goal. On each tick, method_6007 first drops a jukebox song that is out of range
 * or gone, then runs the inherited tick, then flapWings, whose flap and wing fields the models and
 * renderers read alongside their previous values. method_5992 works through the held item in a
 * fixed order: healing food for the owner, taming ingredients, the deadly item, then an owner
 * toggle, and falls back to the inherited handling. The variant is picked once at first spawn and
 * saved with the entity.
 */
package zenlerel.parakeetmod.entity;

import java.util.Set;

import zenlerel.parakeetmod.ai.FollowParakeetGoal;

import net.minecraft.class_1266;
import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1282;
import net.minecraft.class_1293;
import net.minecraft.class_1294;
import net.minecraft.class_1296;
import net.minecraft.class_1299;
import net.minecraft.class_1308;
import net.minecraft.class_1315;
import net.minecraft.class_1331;
import net.minecraft.class_1347;
import net.minecraft.class_1348;
import net.minecraft.class_1350;
import net.minecraft.class_1360;
import net.minecraft.class_1361;
import net.minecraft.class_1374;
import net.minecraft.class_1376;
import net.minecraft.class_1386;
import net.minecraft.class_1395;
import net.minecraft.class_1407;
import net.minecraft.class_1408;
import net.minecraft.class_1432;
import net.minecraft.class_1453;
import net.minecraft.class_1471;
import net.minecraft.class_1657;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1856;
import net.minecraft.class_1937;
import net.minecraft.class_2246;
import net.minecraft.class_2338;
import net.minecraft.class_243;
import net.minecraft.class_2487;
import net.minecraft.class_2940;
import net.minecraft.class_2943;
import net.minecraft.class_2945;
import net.minecraft.class_3218;
import net.minecraft.class_3417;
import net.minecraft.class_3532;
import net.minecraft.class_3730;
import net.minecraft.class_5132;
import net.minecraft.class_5134;
import net.minecraft.class_5425;

import org.jetbrains.annotations.Nullable;

/**
 * A tameable, shoulder-riding flyer. Its colour variant, 0 to variants - 1, indexes its renderer's texture
 * array; it is kept in tracked data and saved as "Variant".
 */
public class ParakeetEntity extends class_1471 implements class_1432 {
    /**
     * Synced int read through getVariant; it starts at 0 from method_5693 until method_5943 picks
     * a value.
     */
    private static final class_2940<Integer> VARIANT = class_2945.method_12791(ParakeetEntity.class, class_2943.field_13327);
    // The feeding items, the same four as ParrotMixin's.
    private static final class_1856 BREEDING_ITEMS = class_1856.method_8091(class_1802.field_8279, class_1802.field_8179, class_1802.field_8186, class_1802.field_8497);
    /**
     * Only an untamed bird reacts to these, and each one fed is a 1 in 10 try.
     */
    private static final Set<class_1792> TAMING_INGREDIENTS = Set.of(class_1802.field_8317, class_1802.field_8188, class_1802.field_8706, class_1802.field_8309);
    /**
     * Checked for tamed and untamed birds alike, once the feeding and taming branches have passed.
     */
    private static final class_1792 DEADLY_ITEM = class_1802.field_8423;
    /**
     * The renderer blends each of these with its prev value by the frame's partial tick: with prev
     * 1, current 2 and a partial tick of 0.5, BirdRendererTest expects a flap of 1.5 and a
     * deviation of 0.6, giving a wing angle of (sin 1.5 + 1) × 0.6.
     */
    public float flapProgress;
    public float maxWingDeviation;
    public float prevMaxWingDeviation;
    public float prevFlapProgress;
    /**
     * Multiplier on the flap step. It is reset to 1 on each airborne tick and cut by 0.9 right
     * after, so in the air flapProgress gains 1.8 a tick.
     */
    private float flapSpeed = 1.0F;
    /**
     * Variant count: 8 from the public constructor, 6 for CockatielEntity and 2 for
     * FungerigarEntity.
     */
    private final int variants;
    private boolean songPlaying;
    @Nullable
    private class_2338 songSource;

    public ParakeetEntity(class_1299<? extends ParakeetEntity> entityType, class_1937 world) {
        this(entityType, world, 8);
    }

    protected ParakeetEntity(class_1299<? extends ParakeetEntity> entityType, class_1937 world, int variants) {
        super(entityType, world);
        this.variants = variants;
        this.field_6207 = new class_1331(this, 10, false);
    }

    public static class_5132.class_5133 createParakeetAttributes() {
        return class_1308.method_26828().method_26868(class_5134.field_23716, 6.0D).method_26868(class_5134.field_23720, 0.4F).method_26868(class_5134.field_23719, 0.2F);
    }

    @Override
    @Nullable
    public class_1315 method_5943(class_5425 world, class_1266 difficulty, class_3730 spawnReason, @Nullable class_1315 entityData, @Nullable class_2487 entityNbt) {
        // Picks a variant in 0..variants-1 on each call (0 to 5 for a cockatiel) before the
        // inherited spawn setup runs.
        this.setVariant(this.field_5974.nextInt(this.variants));
        // Supplies class_1296.class_4697(false) when the caller passes none, so the inherited
        // method gets a non-null value.
        if (entityData == null) {
            entityData = new class_1296.class_4697(false);
        }
        return super.method_5943(world, difficulty, spawnReason, entityData, entityNbt);
    }

    @Override
    protected void method_5959() {
        this.field_6201.method_6277(0, new class_1374(this, 1.25D));
        this.field_6201.method_6277(0, new class_1347(this));
        this.field_6201.method_6277(1, new class_1361(this, class_1657.class, 8.0F));
        this.field_6201.method_6277(2, new class_1386(this));
        this.field_6201.method_6277(2, new class_1350(this, 1.0D, 5.0F, 1.0F, true));
        this.field_6201.method_6277(2, new class_1395(this, 1.0D));
        this.field_6201.method_6277(3, new class_1360(this));
        this.field_6201.method_6277(3, new class_1348(this, 1.0D, 3.0F, 7.0F));
        this.field_6201.method_6277(3, new FollowParakeetGoal(this, 1.0D, 3.0F, 7.0F));
        // Cockatiels and fungerigars are parakeets too, so this also looks at them.
        this.field_6201.method_6277(4, new class_1361(this, ParakeetEntity.class, 2.0F));
        this.field_6201.method_6277(4, new class_1361(this, class_1453.class, 2.0F));
        this.field_6201.method_6277(4, new class_1376(this));
    }

    @Override
    protected class_1408 method_5965(class_1937 world) {
        class_1407 birdNavigation = new class_1407(this, world);
        birdNavigation.method_6332(false);
        birdNavigation.method_6354(true);
        birdNavigation.method_6331(true);
        return birdNavigation;
    }

    /**
     * Order on each tick: song check, inherited tick, then flapWings. The null check comes first,
     * so the distance and block checks never see a null position.
     */
    @Override
    public void method_6007() {
        // Dancing stops once the jukebox is gone, more than 3.46 blocks away, or no longer a jukebox.
        if (this.songSource == null || !this.songSource.method_19769(this.method_19538(), 3.46D) || !this.field_6002.method_8320(this.songSource).method_27852(class_2246.field_10223)) {
            this.songPlaying = false;
            this.songSource = null;
        }

        super.method_6007();
        this.flapWings();
    }

    // Called by a jukebox that starts or stops playing nearby.
    @Override
    public void method_6006(class_2338 songPosition, boolean playing) {
        // Stores the position even when playing is false; method_6007 then keeps it until it fails
        // the range or block check.
        this.songSource = songPosition;
        this.songPlaying = playing;
    }

    public boolean isSongPlaying() {
        return this.songPlaying;
    }

    /**
     * Keeps the previous values for the renderer. The wing speed rises by 1.2 a tick in the air and falls by
     * 0.3 on the ground, within 0..1; the flap rate decays by 0.9 a tick and is reset to 1 in the air.
     */
    private void flapWings() {
        // Copied before any update, so the renderer can blend last tick's values with this tick's.
        this.prevFlapProgress = this.flapProgress;
        this.prevMaxWingDeviation = this.maxWingDeviation;
        this.maxWingDeviation += (!this.field_5952 && !this.method_5765() ? 4 : -1) * 0.3F;
        // Because of the clamp, one airborne tick lifts the deviation from 0 to 1 (1.2 is cut to
        // 1), while the ground takes four ticks to bring it from 1 back to 0 (0.7, 0.4, 0.1, then
        // -0.2 clamped).
        this.maxWingDeviation = class_3532.method_15363(this.maxWingDeviation, 0.0F, 1.0F);
        if (!this.field_5952 && this.flapSpeed < 1.0F) {
            this.flapSpeed = 1.0F;
        }

        this.flapSpeed *= 0.9F;
        class_243 velocity = this.method_18798();
        // Falling speed is scaled by 0.6 each tick, so the bird glides down.
        if (!this.field_5952 && velocity.field_1351 < 0.0D) {
            this.method_18799(velocity.method_18805(1.0D, 0.6D, 1.0D));
        }

        // Grows without bound; BirdRendererTest expects the wing angle to come from its sine.
        this.flapProgress += this.flapSpeed * 2.0F;
    }

    @Override
    public class_1269 method_5992(class_1657 player, class_1268 hand) {
        class_1799 itemStack = player.method_5998(hand);
        class_1792 item = itemStack.method_7909();
        // Here nothing is changed or consumed; it only picks a result, for the owner of a tamed
        // bird or for a breeding item the bird could eat.
        if (this.field_6002.field_9236) {
            if (this.method_6181() && this.method_6171(player)) {
                return class_1269.field_5812;
            }
            return this.method_6481(itemStack) && (this.method_6032() < this.method_6063() || !this.method_6181()) ? class_1269.field_5812 : class_1269.field_5811;
        } else if (this.method_6181() && this.method_6171(player) && item.method_19263() && this.method_6481(itemStack) && this.method_6032() < this.method_6063()) {
            this.method_6475(player, hand, itemStack);
            this.method_6025(item.method_19264().method_19230());
            return class_1269.field_21466;
        } else if (!this.method_6181() && TAMING_INGREDIENTS.contains(item)) {
            if (!player.method_31549().field_7477) {
                itemStack.method_7934(1);
            }

            if (!this.method_5701()) {
                // Pitch is 1.0 plus the difference of two random floats times 0.2, so it falls
                // between 0.8 and 1.2.
                this.field_6002.method_8465(null, this.method_23317(), this.method_23318(), this.method_23321(), class_3417.field_14960, this.method_5634(), 1.0F, 1.0F + (this.field_5974.nextFloat() - this.field_5974.nextFloat()) * 0.2F);
            }

            // One try in ten tames; status 7 tells the client it worked, 6 that it did not.
            if (this.field_5974.nextInt(10) == 0) {
                this.method_6170(player);
                this.field_6002.method_8421(this, (byte) 7);
            } else {
                this.field_6002.method_8421(this, (byte) 6);
            }

            return class_1269.method_29236(this.field_6002.field_9236);
        } else if (item == DEADLY_ITEM) {
            if (!player.method_31549().field_7477) {
                itemStack.method_7934(1);
            }

            // The 900-tick effect is given even when the bird is then killed below.
            this.method_6092(new class_1293(class_1294.field_5899, 900));
            if (player.method_7337() || !this.method_5655()) {
                this.method_5643(class_1282.method_5532(player), Float.MAX_VALUE);
            }

            return class_1269.method_29236(this.field_6002.field_9236);
        } else if (!this.method_6581() && this.method_6181() && this.method_6171(player)) {
            this.method_24346(!this.method_24345());
            return class_1269.method_29236(this.field_6002.field_9236);
        }

        return super.method_5992(player, hand);
    }

    @Override
    public boolean method_6481(class_1799 stack) {
        return BREEDING_ITEMS.method_8093(stack);
    }

    @Override
    public boolean method_6581() {
        return !this.field_5952;
    }

    @Override
    @Nullable
    public class_1296 method_5613(class_3218 world, class_1296 entity) {
        // Returns null for every pair, so no offspring object comes from here.
        return null;
    }

    /**
     * Example: a stored 9 on a cockatiel (6 variants) reads as 5, and -1 reads as 0.
     */
    public int getVariant() {
        // Clamped, so a bad saved value still names one of the renderer's textures.
        return class_3532.method_15340(this.field_6011.method_12789(VARIANT), 0, this.variants - 1);
    }

    public void setVariant(int variant) {
        this.field_6011.method_12778(VARIANT, variant);
    }

    @Override
    protected void method_5693() {
        super.method_5693();
        this.field_6011.method_12784(VARIANT, 0);
    }

    @Override
    public void method_5652(class_2487 nbt) {
        super.method_5652(nbt);
        // Saves the clamped value, so a written file holds an in-range index.
        nbt.method_10569("Variant", this.getVariant());
    }

    @Override
    public void method_5749(class_2487 nbt) {
        super.method_5749(nbt);
        // Any stored number is accepted here and clamped on read.
        this.setVariant(nbt.method_10550("Variant"));
    }
}
