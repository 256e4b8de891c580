package zenlerel.parakeetmod.mixin;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayList;
import java.util.List;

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
    private final List<class_2960> textures = new ArrayList<>();
    private final List<Double> vertexX = new ArrayList<>();

    @BeforeAll
    static void start() throws Exception {
        KnotClient.start();
    }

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
        renderer.PlayerEntityRenderer(ctx, false, new CallbackInfo());
        class_742 player = new class_742(new class_3218());
        player.method_7298(left);
        player.method_7298(right);
        this.textures.clear();
        this.vertexX.clear();
        renderer.method_3936(player, 0.0F, 0.0F, new class_4587(), (class_1921 layer) -> {
            this.textures.add(layer.texture());
            return (x, y, z) -> this.vertexX.add(x);
        }, 0);
    }

    @Test
    void eachShoulderBirdIsDrawnWithItsVariantsTextureOnItsSide() {
        this.render(bird("parakeetmod:parakeet", 2), bird("parakeetmod:cockatiel", 4));
        assertEquals(List.of(SKIN, ParakeetEntityRenderer.TEXTURESPARAKEETSMOL[2], CockatielEntityRenderer.TEXTURESCOCKATIEL[4]), this.textures);
        assertEquals(22, this.vertexX.size());
        assertTrue(this.vertexX.subList(0, 11).stream().allMatch(x -> x > 0.0D) && this.vertexX.subList(11, 22).stream().allMatch(x -> x < 0.0D), this.vertexX.toString());

        this.render(bird("minecraft:parrot", 0), bird("parakeetmod:fungerigar", 1));
        assertEquals(List.of(SKIN, FungerigarEntityRenderer.TEXTURESFUNGERIGARSMOL[1]), this.textures);
        assertTrue(this.vertexX.stream().allMatch(x -> x < 0.0D));
    }
}
