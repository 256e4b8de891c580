/*
 * Mixes into class_1453 to add extra goals after method_5959, replace method_5992 and method_6481,
 * and play a sound before method_6475. method_6481 now answers from BREEDING_ITEMS alone, and both
 * method_5992 and method_6475 call it, so that ingredient decides which stacks pass those checks.
 * method_5992 splits on field_6002.field_9236: when true it only predicts a result; otherwise it
 * tries its item branches in order and defers to the superclass when none match.
 */
package zenlerel.parakeetmod.mixin;

import java.util.Set;

import zenlerel.parakeetmod.ai.FlyOntoMushroomGoal;
import zenlerel.parakeetmod.ai.FollowCockatielGoal;
import zenlerel.parakeetmod.ai.FollowFungerigarGoal;
import zenlerel.parakeetmod.ai.FollowParakeetGoal;
import zenlerel.parakeetmod.entity.CockatielEntity;
import zenlerel.parakeetmod.entity.FungerigarEntity;
import zenlerel.parakeetmod.entity.ParakeetEntity;

import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1282;
import net.minecraft.class_1293;
import net.minecraft.class_1294;
import net.minecraft.class_1297;
import net.minecraft.class_1299;
import net.minecraft.class_1361;
import net.minecraft.class_1376;
import net.minecraft.class_1432;
import net.minecraft.class_1453;
import net.minecraft.class_1471;
import net.minecraft.class_1657;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1856;
import net.minecraft.class_1937;
import net.minecraft.class_3417;

import org.jetbrains.annotations.Nullable;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Overwrite;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_1453.class)
public abstract class ParrotMixin extends class_1471 implements class_1432 {
    /**
     * Shadowed so the overwritten method_5992 can read the target's own static set; the
     * method_6181-false branch succeeds only for items in it.
     */
    @Shadow
    private static Set<class_1792> field_6825;
    /**
     * Compared by identity against the held stack's item in the third server branch.
     */
    @Shadow
    private static class_1792 field_6828;

    /**
     * Built once from four items; changing this list changes every path that calls method_6481.
     */
    private static final class_1856 BREEDING_ITEMS = class_1856.method_8091(class_1802.field_8279, class_1802.field_8179, class_1802.field_8186, class_1802.field_8497);

    /**
     * Exists so the class compiles against class_1471's constructor.
     */
    public ParrotMixin(class_1299<? extends class_1471> entityType, class_1937 world) {
        super(entityType, world);
    }

    @Shadow
    public abstract boolean method_6581();

    /**
     * Runs at the tail of the target's method_5959, so these goals are added alongside the ones it
     * already registers instead of replacing them.
     */
    @Inject(method = "method_5959()V",   at   = @At("TAIL"))
    protected void initGoals(CallbackInfo callbackInfo) {
        field_6201.method_6277(2, new FlyOntoMushroomGoal(this, 1.0D));
        field_6201.method_6277(3, new FollowParakeetGoal(this, 1.0D, 3.0F, 7.0F));
        field_6201.method_6277(3, new FollowCockatielGoal(this, 1.0D, 3.0F, 7.0F));
        field_6201.method_6277(3, new FollowFungerigarGoal(this, 1.0D, 3.0F, 7.0F));
        field_6201.method_6277(4, new class_1361(this, ParakeetEntity.class, 2.0F));
        field_6201.method_6277(4, new class_1361(this, CockatielEntity.class, 2.0F));
        field_6201.method_6277(4, new class_1361(this, class_1453.class, 2.0F));
        field_6201.method_6277(4, new class_1361(this, FungerigarEntity.class, 2.0F));
        field_6201.method_6277(4, new class_1376(this));
    }

    @Override
    @Overwrite
    public class_1269 method_5992(class_1657 player, class_1268 hand) {
        class_1799 itemStack = player.method_5998(hand);
        class_1792 item = itemStack.method_7909();
        if (this.field_6002.field_9236) {
            if (this.method_6181() && this.method_6171(player)) {
                return class_1269.field_5812;
            } else {
                // Example: matching stack, method_6032 20, method_6063 20, method_6181 true gives
                // !(20 >= 20) false and !true false, so field_5811 is returned.
                return this.method_6481(itemStack) && (!(this.method_6032() >= this.method_6063()) || !this.method_6181()) ? class_1269.field_5812 : class_1269.field_5811;
            }
        } else {
            // All five conditions must hold, and method_19263 is tested before method_19264 is
            // read two lines below.
            if (this.method_6181() && this.method_6171(player) && item.method_19263() && this.method_6481(itemStack) && this.method_6032() < this.method_6063()) {
                this.method_6475(player, hand, itemStack);
                this.method_6025(item.method_19264().method_19230());
                return class_1269.field_21466;
            } else if (!this.method_6181() && field_6825.contains(itemStack.method_7909())) {
                if (!player.method_31549().field_7477) {
                    itemStack.method_7934(1);
                }

                if (!this.method_5701()) {
                    // Pitch is 1.0 plus 0.2 times the difference of two floats in [0, 1), so it
                    // lies strictly between 0.8 and 1.2; with 0.9 and 0.4 it is 1.1.
                    this.field_6002.method_8465(null, this.method_23317(), this.method_23318(), this.method_23321(), class_3417.field_14960, this.method_5634(), 1.0F, 1.0F + (this.field_5974.nextFloat() - this.field_5974.nextFloat()) * 0.2F);
                }

                if (!this.field_6002.field_9236) {
                    // One-in-ten chance: on success method_6170(player) runs and status byte 7 is
                    // sent, otherwise byte 6.
                    if (this.field_5974.nextInt(10) == 0) {
                        this.method_6170(player);
                        this.field_6002.method_8421(this, (byte)7);
                    } else {
                        this.field_6002.method_8421(this, (byte)6);
                    }
                }

                return class_1269.method_29236(this.field_6002.field_9236);
            } else if (itemStack.method_7909() == field_6828) {
                if (!player.method_31549().field_7477) {
                    itemStack.method_7934(1);
                }

                // The 900-tick effect is added before the damage check, so it applies whether or
                // not method_5643 follows.
                this.method_6092(new class_1293(class_1294.field_5899, 900));
                if (player.method_7337() || !this.method_5655()) {
                    this.method_5643(class_1282.method_5532(player), Float.MAX_VALUE);
                }

                return class_1269.method_29236(this.field_6002.field_9236);
            } else if (!this.method_6581() && this.method_6181() && this.method_6171(player)) {
                if (!this.field_6002.field_9236) {
                    this.method_24346(!this.method_24345());
                }

                return class_1269.method_29236(this.field_6002.field_9236);
            } else {
                return super.method_5992(player, hand);
            }
        }
    }

    @Overwrite
    public boolean method_6481(class_1799 stack) {
        return BREEDING_ITEMS.method_8093(stack);
    }


    @Override
    protected void method_6475(class_1657 player, class_1268 hand, class_1799 stack) {
        // Since method_6481 is overwritten, this sound plays only for BREEDING_ITEMS stacks; from
        // method_5992 that was already checked, so there it always plays.
        if (this.method_6481(stack)) {
            this.method_5783(class_3417.field_14960, 1.0F, 1.0F);
        }

        super.method_6475(player, hand, stack);
    }

    // Owner lookup delegated to the tameable base class.
    @Nullable
    public class_1297 method_35057() {
        return super.method_6177();
    }
}
