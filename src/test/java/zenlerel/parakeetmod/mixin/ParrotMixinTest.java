/*
 * Tests ParrotMixin as merged into a parrot: the goals it adds, and how seeds, feeding, sitting
 * and a cookie act on it. The parrot helper builds an anonymous subclass in this test's world,
 * supplies the two methods it overrides and runs initGoals once with a new CallbackInfo, so every
 * parrot it returns already carries the mod's goals. The taming test then reuses the last parrot
 * it tamed for the feeding, sitting and cookie checks, in that order.
 */
package zenlerel.parakeetmod.mixin;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import zenlerel.parakeetmod.ai.FlyOntoMushroomGoal;
import zenlerel.parakeetmod.ai.FollowCockatielGoal;
import zenlerel.parakeetmod.ai.FollowFungerigarGoal;
import zenlerel.parakeetmod.ai.FollowParakeetGoal;

import net.fabricmc.loader.impl.launch.knot.KnotClient;
import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1294;
import net.minecraft.class_1296;
import net.minecraft.class_1299;
import net.minecraft.class_1361;
import net.minecraft.class_1376;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_3218;
import net.minecraft.class_3222;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

class ParrotMixinTest {
    /**
     * One world for each test instance; the taming test counts the statuses this world collects.
     */
    private final class_3218 world = new class_3218();

    // Links the mixin config, which hands ParrotMixin the parrot's taming seeds and cookie.
    @BeforeAll
    static void start() throws Exception {
        KnotClient.start();
    }

    // A parrot with the mixin merged in, as the game would have it.
    private ParrotMixin parrot() {
        ParrotMixin parrot = new ParrotMixin(class_1299.field_6104, this.world) {
            @Override
            public boolean method_6581() {
                // Airborne exactly when field_5952 is false, so the tests control this answer
                // through that flag alone.
                return !this.field_5952;
            }

            @Override
            public class_1296 method_5613(class_3218 world, class_1296 entity) {
                // Gives no offspring; nothing in these tests breeds.
                return null;
            }
        };
        parrot.initGoals(new CallbackInfo());
        return parrot;
    }

    @Test
    void theParrotGetsGoalsForMushroomsAndTheModsBirds() {
        // Each goal as its priority plus its simple class name, in field_6461's iteration order.
        // The list comparison checks that order too: one goal at 2, three at 3, five at 4.
        List<String> goals = this.parrot().field_6201.field_6461.stream().map(goal -> goal.method_19057() + " " + goal.method_19058().getClass().getSimpleName()).toList();
        assertEquals(List.of("2 " + FlyOntoMushroomGoal.class.getSimpleName(), "3 " + FollowParakeetGoal.class.getSimpleName(), "3 " + FollowCockatielGoal.class.getSimpleName(),
                "3 " + FollowFungerigarGoal.class.getSimpleName(), "4 " + class_1361.class.getSimpleName(), "4 " + class_1361.class.getSimpleName(),
                "4 " + class_1361.class.getSimpleName(), "4 " + class_1361.class.getSimpleName(), "4 " + class_1376.class.getSimpleName()), goals);
    }

    @Test
    void seedsTameTheParrotItsOwnerFeedsAndSitsItAndACookieKillsIt() {
        // 250 seeds, one per try over 200 tries, leaves 50.
        class_1799 seeds = new class_1799(class_1802.field_8317, 250);
        class_3222 player = new class_3222(this.world);
        player.method_6122(class_1268.field_5808, seeds);
        ParrotMixin parrot = null;
        int tamed = 0;
        for (long seed = 0; seed < 200; seed++) {
            ParrotMixin untamed = this.parrot();
            // Fixed seeds 0..199 keep the tally repeatable; at about one in ten, 20 are expected,
            // and 11 to 29 pass.
            untamed.method_6051().setSeed(seed);
            untamed.method_5992(player, class_1268.field_5808);
            if (untamed.method_6171(player)) {
                parrot = untamed;
                tamed++;
            }
        }
        assertTrue(tamed > 10 && tamed < 30, "tamed " + tamed);
        assertEquals(50, seeds.method_7947());
        assertEquals(tamed, this.world.sentStatuses.stream().filter(status -> status == 7).count());

        // parrot is the last one tamed. Dropped to 1 health, it is taken to 3 by a single
        // field_8497 item, which is used up, so the hand is empty afterwards.
        parrot.method_6033(1.0F);
        player.method_6122(class_1268.field_5808, new class_1799(class_1802.field_8497, 1));
        assertEquals(class_1269.field_21466, parrot.method_5992(player, class_1268.field_5808));
        assertEquals(3.0F, parrot.method_6032());
        assertTrue(player.method_5998(class_1268.field_5808).method_7960());

        // On the ground, the owner's interaction with the now empty hand makes the parrot sit.
        parrot.field_5952 = true;
        parrot.method_5992(player, class_1268.field_5808);
        assertTrue(parrot.method_24345());

        // This player is not marked creative, so the cookie is used up, and the parrot ends
        // poisoned and dead.
        player.method_6122(class_1268.field_5808, new class_1799(class_1802.field_8423, 1));
        parrot.method_5992(player, class_1268.field_5808);
        assertTrue(parrot.method_6059(class_1294.field_5899));
        assertTrue(parrot.method_29504());
        assertTrue(player.method_5998(class_1268.field_5808).method_7960());
    }
}
