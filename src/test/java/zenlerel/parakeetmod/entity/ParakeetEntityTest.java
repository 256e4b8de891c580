/*
 * Tests the mod's three bird types (parakeet, cockatiel and fungerigar) against one class_3218
 * world held by the test instance. The tests cover variant choice and NBT round trips, flapping
 * and slowed falls, dancing by a jukebox, taming with seeds, sitting, feeding, cookies, shoulder
 * mounting and goal lists. spawn creates each bird from its type and adds it to that world.
 * playerHolding builds players with a stack in the main hand. Several assertions read what the
 * world records (sentStatuses, playedSounds, entities), so they depend on the world starting
 * empty. KnotClient.start runs once before any test.
 */
package zenlerel.parakeetmod.entity;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;
import java.util.Map;

import zenlerel.parakeetmod.ParakeetMod;
import zenlerel.parakeetmod.ai.FollowParakeetGoal;
import zenlerel.parakeetmod.ai.SeekMushroomGoal;

import net.fabricmc.loader.impl.launch.knot.KnotClient;
import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1294;
import net.minecraft.class_1299;
import net.minecraft.class_1352;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_2246;
import net.minecraft.class_2338;
import net.minecraft.class_243;
import net.minecraft.class_2487;
import net.minecraft.class_3218;
import net.minecraft.class_3222;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class ParakeetEntityTest {
    /**
     * JUnit 5 builds a new instance for each test method by default, so each test starts with an
     * empty world and the status and sound counts in the taming test hold only that test's tries.
     */
    private final class_3218 world = new class_3218();

    @BeforeAll
    static void start() throws Exception {
        KnotClient.start();
    }

    /**
     * Returns the concrete subtype T, so callers get CockatielEntity or FungerigarEntity without a
     * cast; the bird is in the world's entities from here on.
     */
    private <T extends ParakeetEntity> T spawn(class_1299<T> type) {
        T bird = type.method_5883(this.world);
        this.world.method_8649(bird);
        return bird;
    }

    private class_3222 playerHolding(class_1799 stack) {
        class_3222 player = new class_3222(this.world);
        player.method_6122(class_1268.field_5808, stack);
        return player;
    }

    @Test
    void aVariantIsPickedAtSpawnWithinTheTexturesAndKeptInNbt() {
        // Texture count for each type: each of 40 spawns per type must pick a variant from 0 to
        // count - 1, for example 0..7 for the parakeet and 0..1 for the fungerigar.
        Map<class_1299<? extends ParakeetEntity>, Integer> variants = Map.of(ParakeetMod.PARAKEET, 8, ParakeetMod.COCKATIEL, 6, ParakeetMod.FUNGERIGAR, 2);
        variants.forEach((type, count) -> {
            for (int i = 0; i < 40; i++) {
                ParakeetEntity bird = this.spawn(type);
                // The test expects this spawn step to pick the variant; every argument after the
                // world is null.
                bird.method_5943(this.world, null, null, null, null);
                assertTrue(bird.getVariant() >= 0 && bird.getVariant() < count);
            }
        });

        // A parakeet's variant 5, written to a compound and read into a new parakeet, comes back
        // as 5.
        ParakeetEntity parakeet = this.spawn(ParakeetMod.PARAKEET);
        parakeet.setVariant(5);
        ParakeetEntity loaded = this.spawn(ParakeetMod.PARAKEET);
        loaded.method_5651(parakeet.method_5647(new class_2487()));
        assertEquals(5, loaded.getVariant());
        // A saved value past the cockatiel's textures reads back as its last one.
        CockatielEntity cockatiel = this.spawn(ParakeetMod.COCKATIEL);
        cockatiel.method_5651(parakeet.method_5647(new class_2487()));
        assertEquals(5, cockatiel.getVariant());
        // 7 lies past the cockatiel's six textures (0..5), so it reads back as 5, the same as a
        // saved 5.
        parakeet.setVariant(7);
        cockatiel.method_5651(parakeet.method_5647(new class_2487()));
        assertEquals(5, cockatiel.getVariant());
    }

    @Test
    void wingsFlapFasterInTheAirAndFallingIsSlowed() {
        ParakeetEntity bird = this.spawn(ParakeetMod.PARAKEET);
        // Airborne with a fall speed of 1.0, one tick must set the deviation to 1.0 and the flap
        // progress to 1.8, and cut the fall to -0.6, that is, times 0.6.
        bird.field_5952 = false;
        bird.method_18799(new class_243(0.0D, -1.0D, 0.0D));
        bird.method_6007();
        assertEquals(1.0F, bird.maxWingDeviation);
        assertEquals(1.8F, bird.flapProgress, 1.0E-5F);
        assertEquals(-0.6D, bird.method_18798().field_1351, 1.0E-9D);

        // On the ground, the tick moves the last values into the prev fields, eases the deviation
        // from 1.0 to 0.7 and advances progress by 1.62 instead of 1.8; the fall stays at -0.6, so
        // the slowing happens only in the air.
        bird.field_5952 = true;
        bird.method_6007();
        assertEquals(1.0F, bird.prevMaxWingDeviation);
        assertEquals(0.7F, bird.maxWingDeviation, 1.0E-5F);
        assertEquals(1.8F, bird.prevFlapProgress, 1.0E-5F);
        assertEquals(1.8F + 1.62F, bird.flapProgress, 1.0E-5F);
        assertEquals(-0.6D, bird.method_18798().field_1351, 1.0E-9D);
    }

    @Test
    void birdsDanceWhileANearbyJukeboxPlays() {
        class_2338 jukebox = new class_2338(0, 64, 0);
        this.world.method_8501(jukebox, class_2246.field_10223.method_9564());
        ParakeetEntity bird = this.spawn(ParakeetMod.FUNGERIGAR);
        // The bird is 2 blocks along x from the jukebox at block 0; once told a song plays there,
        // one tick keeps it dancing.
        bird.method_5814(2.5D, 64.5D, 0.5D);
        bird.method_6006(jukebox, true);
        bird.method_6007();
        assertTrue(bird.isSongPlaying());

        // At x 4.0 the next tick ends the dance with no new song call, so the distance is checked
        // on each tick.
        bird.method_5814(4.0D, 64.5D, 0.5D);
        bird.method_6007();
        assertFalse(bird.isSongPlaying());

        bird.method_5814(2.5D, 64.5D, 0.5D);
        // The song call is repeated because the step before cleared it. The jukebox block is then
        // replaced with field_10124, and the tick must stop the dance even though the bird is back
        // in range.
        bird.method_6006(jukebox, true);
        this.world.method_8501(jukebox, class_2246.field_10124.method_9564());
        bird.method_6007();
        assertFalse(bird.isSongPlaying());
    }

    @Test
    void seedsTameOneTryInTenAndTheOwnerTogglesSitting() {
        // 250 seeds for 200 tries: each try uses one, tamed or not, which leaves 50.
        class_1799 seeds = new class_1799(class_1802.field_8706, 250);
        class_3222 player = this.playerHolding(seeds);
        ParakeetEntity bird = null;
        int tamed = 0;
        for (long seed = 0; seed < 200; seed++) {
            ParakeetEntity untamed = this.spawn(ParakeetMod.PARAKEET);
            // Seeding each bird's random with 0..199 makes the tally repeatable; at one chance in
            // ten about 20 of 200 are expected, and the check allows 11 to 29.
            untamed.method_6051().setSeed(seed);
            // Every try returns field_21466, whether taming worked or not.
            assertEquals(class_1269.field_21466, untamed.method_5992(player, class_1268.field_5808));
            if (untamed.method_6171(player)) {
                bird = untamed;
                tamed++;
            }
        }
        assertTrue(tamed > 10 && tamed < 30, "tamed " + tamed);
        assertEquals(50, seeds.method_7947());
        // Each success sends status 7 and each failure status 6, so the two counts add up to 200;
        // each try also plays exactly one sound.
        assertEquals(tamed, this.world.sentStatuses.stream().filter(status -> status == 7).count());
        assertEquals(200 - tamed, this.world.sentStatuses.stream().filter(status -> status == 6).count());
        assertEquals(200, this.world.playedSounds.size());
        // bird is the last one tamed; the bounds checked above guarantee there was at least one.
        assertTrue(bird.method_6181());

        // With an empty hand, the owner's interaction on the ground toggles sitting: on, then off
        // again.
        player.method_6122(class_1268.field_5808, class_1799.field_8037);
        bird.field_5952 = true;
        bird.method_5992(player, class_1268.field_5808);
        assertTrue(bird.method_24345());
        bird.method_5992(player, class_1268.field_5808);
        assertFalse(bird.method_24345());
        // Not while it flies, and not for another player.
        bird.field_5952 = false;
        assertEquals(class_1269.field_5811, bird.method_5992(player, class_1268.field_5808));
        bird.field_5952 = true;
        // A different player also gets field_5811, and sitting stays off from the second toggle.
        assertEquals(class_1269.field_5811, bird.method_5992(this.playerHolding(class_1799.field_8037), class_1268.field_5808));
        assertFalse(bird.method_24345());
    }

    @Test
    void feedingHealsTheOwnersHurtBirdAndACookieKills() {
        ParakeetEntity bird = this.spawn(ParakeetMod.COCKATIEL);
        class_1799 apples = new class_1799(class_1802.field_8279, 3);
        class_3222 owner = this.playerHolding(apples);
        bird.method_6170(owner);
        // The owned cockatiel drops to 1 health; the first apple takes it to 5 and the second to
        // 6, using two of the three apples.
        bird.method_6033(1.0F);
        assertEquals(class_1269.field_21466, bird.method_5992(owner, class_1268.field_5808));
        assertEquals(5.0F, bird.method_6032());
        bird.method_5992(owner, class_1268.field_5808);
        assertEquals(6.0F, bird.method_6032());
        assertEquals(1, apples.method_7947());
        // At full health the apple is not eaten.
        bird.method_5992(owner, class_1268.field_5808);
        assertEquals(1, apples.method_7947());

        class_3222 creative = this.playerHolding(new class_1799(class_1802.field_8423, 1));
        // With field_7477 set, the cookie still poisons and kills the bird, but the stack stays at
        // 1 because it is not used up.
        creative.method_31549().field_7477 = true;
        bird.method_5992(creative, class_1268.field_5808);
        assertTrue(bird.method_6059(class_1294.field_5899));
        assertTrue(bird.method_29504());
        assertEquals(1, creative.method_5998(class_1268.field_5808).method_7947());
    }

    @Test
    void aTamedBirdMountedOnItsOwnerLeavesItsIdAndVariantOnTheShoulder() {
        class_3222 owner = new class_3222(this.world);
        CockatielEntity cockatiel = this.spawn(ParakeetMod.COCKATIEL);
        cockatiel.setVariant(3);
        cockatiel.method_6170(owner);
        // Mounting writes the bird's id and variant into the owner's first shoulder compound and
        // removes the bird from the world's entities.
        assertTrue(cockatiel.method_6627(owner));
        assertEquals("parakeetmod:cockatiel", owner.method_7356().method_10558("id"));
        assertEquals(3, owner.method_7356().method_10550("Variant"));
        assertFalse(this.world.entities.contains(cockatiel));

        // The fungerigar has no owner set here, yet it mounts and goes into the second compound
        // because the first is taken.
        FungerigarEntity fungerigar = this.spawn(ParakeetMod.FUNGERIGAR);
        fungerigar.setVariant(1);
        assertTrue(fungerigar.method_6627(owner));
        assertEquals("parakeetmod:fungerigar", owner.method_7308().method_10558("id"));
        assertEquals(1, owner.method_7308().method_10550("Variant"));
        // With both compounds filled, a third bird is refused.
        assertFalse(this.spawn(ParakeetMod.PARAKEET).method_6627(owner));
    }

    @Test
    void theFungerigarAlsoSeeksMushroomPlants() {
        // All goal classes of a plain parakeet, of any priority.
        var parakeetGoals = this.spawn(ParakeetMod.PARAKEET).field_6201.field_6461.stream().map(goal -> goal.method_19058().getClass()).toList();
        // The fungerigar's priority-2 goals in the set's iteration order; SeekMushroomGoal must be
        // the last of them.
        List<class_1352> fungerigarGoals = this.spawn(ParakeetMod.FUNGERIGAR).field_6201.field_6461.stream().filter(goal -> goal.method_19057() == 2).map(goal -> goal.method_19058()).toList();
        assertTrue(parakeetGoals.contains(FollowParakeetGoal.class));
        assertFalse(parakeetGoals.contains(SeekMushroomGoal.class));
        assertSame(SeekMushroomGoal.class, fungerigarGoals.get(fungerigarGoals.size() - 1).getClass());
    }
}
