/*
 * Renders a player with two shoulder compounds through ParakeetMixin and checks which textures the
 * drawn vertices used and on which side they fell. render builds an anonymous renderer whose skin
 * is always SKIN and adds its shoulder layers by calling addShoulderFeatures directly. It then
 * loads the two compounds onto a player and renders through a provider that appends each vertex's
 * x to drawn, keyed by the layer's texture. assertDrawn expects exactly the skin and the two
 * birds' textures, with the left bird at positive x and the right bird at negative x.
 */
package zenlerel.parakeetmod.mixin;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import zenlerel.parakeetmod.client.renderer.CockatielEntityRenderer;
import zenlerel.parakeetmod.client.renderer.FungerigarEntityRenderer;
import zenlerel.parakeetmod.client.renderer.ParakeetEntityRenderer;

import net.fabricmc.loader.impl.launch.knot.KnotClient;
import net.minecraft.class_1921;
import net.minecraft.class_2487;
import net.minecraft.class_2960;
import net.minecraft.class_3218;
import net.minecraft.class_4587;
import net.minecraft.class_591;
import net.minecraft.class_5617;
import net.minecraft.class_742;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

class ParakeetMixinTest {
    private static final class_2960 SKIN = new class_2960("textures/entity/steve.png");
    // The x of each vertex drawn, by the texture it was drawn with.
    private final Map<class_2960, List<Double>> drawn = new LinkedHashMap<>();

    @BeforeAll
    static void start() throws Exception {
        KnotClient.start();
    }

    /**
     * A shoulder compound in the form the mod stores: an entity id plus a Variant index into that
     * bird's texture array.
     */
    private static class_2487 bird(String id, int variant) {
        class_2487 nbt = new class_2487();
        nbt.method_10582("id", id);
        nbt.method_10569("Variant", variant);
        return nbt;
    }

    // Renders a player with these shoulder birds through a player renderer with the mixin merged in.
    private void render(class_2487 left, class_2487 right) {
        class_5617.class_5618 ctx = KnotClient.rendererContext();
        ParakeetMixin renderer = new ParakeetMixin(ctx, new class_591<>(), 0.5F) {
            @Override
            public class_2960 method_3931(class_742 player) {
                return SKIN;
            }
        };
        // Adds the shoulder bird layers to this renderer before anything is rendered.
        renderer.addShoulderFeatures(ctx, false, new CallbackInfo());
        class_742 player = new class_742(new class_3218());
        // The left compound is loaded first and the right second, matching the order of the
        // helper's arguments.
        player.method_7298(left);
        player.method_7298(right);
        // Cleared so each render records only its own vertices.
        this.drawn.clear();
        renderer.method_3936(player, 0.0F, 0.0F, new class_4587(), (class_1921 layer) -> {
            // Vertices are grouped by texture, so layers that share a texture add to one list.
            List<Double> vertexX = this.drawn.computeIfAbsent(layer.texture(), texture -> new ArrayList<>());
            return (x, y, z) -> vertexX.add(x);
        }, 0);
    }

    // The bird on the left shoulder is drawn at positive x, the one on the right at negative x.
    private void assertDrawn(class_2487 left, class_2487 right, class_2960 leftTexture, class_2960 rightTexture) {
        this.render(left, right);
        // Set.of throws on duplicate elements, so the two bird textures must differ from each
        // other and from SKIN.
        assertEquals(Set.of(SKIN, leftTexture, rightTexture), this.drawn.keySet());
        assertEquals(11, this.drawn.get(leftTexture).size());
        assertTrue(this.drawn.get(leftTexture).stream().allMatch(x -> x > 0.0D) && this.drawn.get(rightTexture).stream().allMatch(x -> x < 0.0D), this.drawn.toString());
    }

    @Test
    void eachShoulderBirdIsDrawnWithItsVariantsTextureOnItsSide() {
        // Across the three calls each bird type appears once on each side.
        assertDrawn(bird("parakeetmod:parakeet", 2), bird("parakeetmod:cockatiel", 4), ParakeetEntityRenderer.TEXTURESPARAKEETSMOL[2], CockatielEntityRenderer.TEXTURESCOCKATIEL[4]);
        assertDrawn(bird("parakeetmod:cockatiel", 1), bird("parakeetmod:fungerigar", 0), CockatielEntityRenderer.TEXTURESCOCKATIEL[1], FungerigarEntityRenderer.TEXTURESFUNGERIGARSMOL[0]);
        assertDrawn(bird("parakeetmod:fungerigar", 1), bird("parakeetmod:parakeet", 7), FungerigarEntityRenderer.TEXTURESFUNGERIGARSMOL[1], ParakeetEntityRenderer.TEXTURESPARAKEETSMOL[7]);

        // Only the mod's birds are drawn here: a vanilla parrot id and an empty compound add
        // nothing beyond the skin.
        this.render(bird("minecraft:parrot", 0), new class_2487());
        assertEquals(Set.of(SKIN), this.drawn.keySet());
    }
}
