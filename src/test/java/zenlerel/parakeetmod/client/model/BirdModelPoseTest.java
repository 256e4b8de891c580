/*
 * Checks that each bird model poses its parts from the bird's state: sitting on the ground,
 * flying, and dancing to a song. assertPoses calls method_2816 then method_2819 and reads back the
 * body, head and left leg, with the bird's age fixed so the sway values are exact.
 */
package zenlerel.parakeetmod.client.model;

import static org.junit.jupiter.api.Assertions.assertEquals;

import zenlerel.parakeetmod.ParakeetMod;
import zenlerel.parakeetmod.ParakeetModClient;
import zenlerel.parakeetmod.entity.ParakeetEntity;

import net.fabricmc.loader.impl.launch.knot.KnotClient;
import net.minecraft.class_1299;
import net.minecraft.class_2338;
import net.minecraft.class_3218;
import net.minecraft.class_3532;
import net.minecraft.class_5597;
import net.minecraft.class_5617;
import net.minecraft.class_630;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class BirdModelPoseTest {
    @BeforeAll
    static void start() throws Exception {
        KnotClient.start();
    }

    private static <T extends ParakeetEntity> void assertPoses(class_1299<T> type, class_5597<T> model) {
        T bird = type.method_5883(new class_3218());
        // An age of 7 makes the dance sway sin(7) and cos(7), as the last two checks expect.
        bird.field_6012 = 7;
        class_630 body = model.method_32008().method_32086("body");
        class_630 head = model.method_32008().method_32086("head");
        class_630 leftLeg = model.method_32008().method_32086("left_leg");

        // On the ground with method_6179(true): the body is at 18.4 and the left leg's field_3654
        // is -0.0299 + 1.0.
        bird.field_5952 = true;
        bird.method_6179(true);
        model.method_2816(bird, 0.0F, 0.0F, 0.0F);
        model.method_2819(bird, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F);
        assertEquals(18.4F, body.field_3656);
        assertEquals(-0.0299F + 1.0F, leftLeg.field_3654, 1.0E-6F);

        // In the air with the flag cleared, the body returns to its part-data value of 16.5.
        bird.method_6179(false);
        bird.field_5952 = false;
        model.method_2816(bird, 0.0F, 0.0F, 0.0F);
        model.method_2819(bird, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F);
        assertEquals(16.5F, body.field_3656);
        assertEquals(-0.0299F + 0.6981317F, leftLeg.field_3654, 1.0E-6F);

        // Dancing beats sitting; the body sways with the bird's age.
        bird.method_6179(true);
        // No tick runs after this, so method_6007 does not clear the song and isSongPlaying stays
        // true while posing.
        bird.method_6006(new class_2338(0, 0, 0), true);
        model.method_2816(bird, 0.0F, 0.0F, 0.0F);
        model.method_2819(bird, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F);
        assertEquals(-0.34906584F, leftLeg.field_3674);
        assertEquals(15.69F + class_3532.method_15374(7.0F), head.field_3656, 1.0E-5F);
        assertEquals(class_3532.method_15362(7.0F), body.field_3657, 1.0E-6F);
    }

    @Test
    void eachModelTakesTheSittingFlyingAndPartyPosesFromItsBird() {
        class_5617.class_5618 ctx = KnotClient.rendererContext();
        assertPoses(ParakeetMod.PARAKEET, new ParakeetEntityModel(ctx.method_32167(ParakeetModClient.MODEL_PARAKEET_LAYER)));
        assertPoses(ParakeetMod.COCKATIEL, new CockatielEntityModel(ctx.method_32167(ParakeetModClient.MODEL_COCKATIEL_LAYER)));
        assertPoses(ParakeetMod.FUNGERIGAR, new FungerigarEntityModel(ctx.method_32167(ParakeetModClient.MODEL_FUNGERIGAR_LAYER)));
    }
}
