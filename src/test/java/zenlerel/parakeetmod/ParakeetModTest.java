/*
 * Starts the game once through KnotClient.start and checks what the mod's start-up leaves behind:
 * each bird's id, group, size and attributes, the spawn lists of three biomes, the written config
 * file, and the client renderers and model layers. The last test runs a separate game process in a
 * temporary directory to show that a toggle turned off in the config file sets that bird's spawn
 * weight to zero at the next start.
 */
package zenlerel.parakeetmod;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import java.util.Map;

import zenlerel.parakeetmod.client.renderer.CockatielEntityRenderer;
import zenlerel.parakeetmod.client.renderer.FungerigarEntityRenderer;
import zenlerel.parakeetmod.client.renderer.ParakeetEntityRenderer;
import zenlerel.parakeetmod.entity.ParakeetEntity;

import net.fabricmc.fabric.api.client.rendering.v1.EntityModelLayerRegistry;
import net.fabricmc.fabric.api.client.rendering.v1.EntityRendererRegistry;
import net.fabricmc.loader.impl.launch.knot.KnotClient;
import net.minecraft.class_1299;
import net.minecraft.class_1311;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_5132;
import net.minecraft.class_5134;
import net.minecraft.class_5135;
import net.minecraft.class_5458;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class ParakeetModTest {
    @BeforeAll
    static void start() throws Exception {
        KnotClient.start();
    }

    /**
     * Prints a biome's class_1311.field_6294 spawn list as id*(min-max):weight entries, for
     * example parakeetmod:parakeet*(1-2):20.
     */
    private static String spawns(String biome) {
        return class_5458.field_25933.method_10223(new class_2960(biome)).method_30966().method_31004(class_1311.field_6294).toString();
    }

    @Test
    void startRegistersTheBirdsWithAttributesSpawnsAndConfig() throws Exception {
        for (class_1299<? extends ParakeetEntity> type : List.of(ParakeetMod.PARAKEET, ParakeetMod.COCKATIEL, ParakeetMod.FUNGERIGAR)) {
            assertEquals("parakeetmod", class_1299.method_5890(type).method_12836());
            assertEquals(class_1311.field_6294, type.method_5891());
            assertEquals(0.35F, type.method_17685());
            assertEquals(0.35F, type.method_17686());
            class_5132 attributes = class_5135.method_26873(type);
            assertEquals(6.0D, attributes.method_26862(class_5134.field_23716));
            // Attribute values come back as doubles; the cast compares them as the float constants
            // they were set from, since 0.4F is not exactly 0.4.
            assertEquals(0.4F, (float) attributes.method_26862(class_5134.field_23720));
            assertEquals(0.2F, (float) attributes.method_26862(class_5134.field_23719));
        }
        assertEquals(ParakeetMod.FUNGERIGAR, class_2378.field_11145.method_10223(new class_2960("parakeetmod:fungerigar")));
        // Both jungle birds spawn in groups of 1 to 2 at weight 20, and swamp gets none of the
        // birds.
        assertEquals("[parakeetmod:parakeet*(1-2):20, parakeetmod:cockatiel*(1-2):20]", spawns("jungle"));
        assertEquals("[parakeetmod:fungerigar*(1-2):20]", spawns("mushroom_fields"));
        assertEquals("[]", spawns("swamp"));
        // The path is relative, so the file is read from the working directory; the check expects
        // both a comment line and the default true value.
        String config = Files.readString(Path.of("config/parakeetmod.json5"));
        assertTrue(config.contains("// Generate Cockatiels") && config.contains("\"cockatielSpawns\": true"), config);
    }

    @Test
    void clientStartRegistersARendererForEachBirdAndFourModelLayers() {
        Map<class_1299<?>, Class<?>> renderers = Map.of(ParakeetMod.PARAKEET, ParakeetEntityRenderer.class,
                ParakeetMod.COCKATIEL, CockatielEntityRenderer.class, ParakeetMod.FUNGERIGAR, FungerigarEntityRenderer.class);
        // Exactly the three bird types, no more.
        assertEquals(renderers.keySet(), EntityRendererRegistry.FACTORIES.keySet());
        renderers.forEach((type, renderer) -> assertEquals(renderer, EntityRendererRegistry.FACTORIES.get(type).create(KnotClient.rendererContext()).getClass()));
        // Compared as lists, so the order in which PROVIDERS yields the four layers is checked as
        // well.
        assertEquals(List.of(ParakeetModClient.MODEL_PARAKEET_LAYER, ParakeetModClient.MODEL_PARAKEETSMOL_LAYER, ParakeetModClient.MODEL_COCKATIEL_LAYER, ParakeetModClient.MODEL_FUNGERIGAR_LAYER),
                List.copyOf(EntityModelLayerRegistry.PROVIDERS.keySet()));
    }

    @Test
    void aToggleTurnedOffInTheConfigFileGivesWeightZeroAtTheNextStart(@TempDir Path game) throws Exception {
        Files.createDirectories(game.resolve("config"));
        Files.writeString(game.resolve("config/parakeetmod.json5"), "{ \"parakeetSpawns\": false }");
        // Same Java and class path, but the temporary directory as the working directory, so the
        // child process reads and rewrites its own config/parakeetmod.json5.
        Process process = new ProcessBuilder(Path.of(System.getProperty("java.home"), "bin", "java").toString(), "-cp", System.getProperty("java.class.path"), KnotClient.class.getName())
                .directory(game.toFile()).redirectErrorStream(true).start();
        // All output is read before waitFor, so a full pipe cannot stall the child process.
        String output = new String(process.getInputStream().readAllBytes());
        assertEquals(0, process.waitFor(), output);
        assertTrue(output.contains("Entity type parakeetmod:parakeet: creature, 0.35 x 0.35"), output);
        // Only the parakeet weight drops to 0; cockatiels keep 20.
        assertTrue(output.contains("Biome minecraft:jungle creature spawns: [parakeetmod:parakeet*(1-2):0, parakeetmod:cockatiel*(1-2):20]"), output);
        // Keys absent from the written file come back with their defaults after the start.
        assertTrue(Files.readString(game.resolve("config/parakeetmod.json5")).contains("\"fungerigarSpawns\": true"));
    }
}
