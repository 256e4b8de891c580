/*
 * Renders one bird of each kind through its renderer into a recording consumer, and checks the
 * texture picked for its variant, the scale and the wing angle.
 */
package zenlerel.parakeetmod.client.renderer;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.ArrayList;
import java.util.List;

import zenlerel.parakeetmod.ParakeetMod;
import zenlerel.parakeetmod.entity.ParakeetEntity;

import net.fabricmc.loader.impl.launch.knot.KnotClient;
import net.minecraft.class_1299;
import net.minecraft.class_2960;
import net.minecraft.class_3218;
import net.minecraft.class_3532;
import net.minecraft.class_4587;
import net.minecraft.class_5597;
import net.minecraft.class_922;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class BirdRendererTest {
    @BeforeAll
    static void start() throws Exception {
        KnotClient.start();
    }

    private static <T extends ParakeetEntity> void assertRenders(class_1299<T> type, class_922<T, ? extends class_5597<T>> renderer, int variant, class_2960 texture, float scale) {
        T bird = type.method_5883(new class_3218());
        bird.setVariant(variant);
        // Previous and current values differ, so the 0.5 partial tick below gives blended values:
        // 1.5 progress and 0.6 wing deviation.
        bird.prevFlapProgress = 1.0F;
        bird.flapProgress = 2.0F;
        bird.prevMaxWingDeviation = 0.4F;
        bird.maxWingDeviation = 0.8F;
        List<class_2960> textures = new ArrayList<>();
        List<Double> vertexX = new ArrayList<>();
        // Each layer's texture and every vertex x are recorded; the 0.5 is the partial tick.
        renderer.method_3936(bird, 0.0F, 0.5F, new class_4587(), layer -> {
            textures.add(layer.texture());
            return (x, y, z) -> vertexX.add(x);
        }, 0);

        assertEquals(List.of(texture), textures);
        // The first vertex is the corner of the body, 1.5 units left of its pivot.
        assertEquals(-1.5D / 16.0D * scale, vertexX.get(0), 1.0E-6D);
        // The wing angle, from flapping halfway between the two ticks, is the model's animation progress.
        float wingAngle = (class_3532.method_15374(1.5F) + 1.0F) * 0.6F;
        assertEquals(-0.0873F - wingAngle, renderer.method_4038().method_32008().method_32086("left_wing").field_3674, 1.0E-6F);
    }

    @Test
    void eachRendererDrawsItsBirdsVariantWithItsScaleAndWingAngle() {
        // Cockatiel variant 5 and fungerigar variant 1 are the last of their 6 and 2 variants;
        // only cockatiels render at scale 1.0.
        assertRenders(ParakeetMod.PARAKEET, new ParakeetEntityRenderer(KnotClient.rendererContext()), 6, ParakeetEntityRenderer.TEXTURESPARAKEET[6], 0.65F);
        assertRenders(ParakeetMod.COCKATIEL, new CockatielEntityRenderer(KnotClient.rendererContext()), 5, CockatielEntityRenderer.TEXTURESCOCKATIEL[5], 1.0F);
        assertRenders(ParakeetMod.FUNGERIGAR, new FungerigarEntityRenderer(KnotClient.rendererContext()), 1, FungerigarEntityRenderer.TEXTURESFUNGERIGAR[1], 0.65F);
    }
}
