/*
 * Opens the mod's config screen through ModMenuCompat's factory and checks its parent, its three
 * spawn toggles and one toggle's comment. It then turns one toggle off and saves. The change must
 * show in the file, in the registered holder and in a newly opened screen. The test writes
 * config/parakeetmod.json5 on disk and turns the toggle back on at the end.
 */
package zenlerel.parakeetmod.util.config;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Map;

import me.shedaniel.autoconfig.AutoConfig;
import me.shedaniel.autoconfig.gui.ConfigScreen;

import net.fabricmc.loader.impl.launch.knot.KnotClient;
import net.minecraft.class_437;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class ModMenuCompatTest {
    @BeforeAll
    static void start() throws Exception {
        KnotClient.start();
    }

    private static ConfigScreen<?> open(class_437 parent) {
        // The cast holds only if the factory returns AutoConfig's ConfigScreen; any other screen
        // type throws ClassCastException here.
        return (ConfigScreen<?>) new ModMenuCompat().getModConfigScreenFactory().create(parent);
    }

    @Test
    void theConfigScreenOpensOverItsParentAndSavesAToggle() throws Exception {
        class_437 parent = new class_437();
        ConfigScreen<?> screen = open(parent);
        assertSame(parent, screen.parent);
        assertEquals(Map.of("parakeetSpawns", true, "cockatielSpawns", true, "fungerigarSpawns", true), screen.getToggles());
        assertEquals("Generate Fungerigars", screen.getComment("fungerigarSpawns"));

        screen.getToggles().put("fungerigarSpawns", false);
        screen.save();
        assertTrue(Files.readString(Path.of("config/parakeetmod.json5")).contains("\"fungerigarSpawns\": false"));
        // The screen wrote into the same config object the holder hands out, and a newly opened
        // screen reads its toggles from that object.
        assertFalse(AutoConfig.getConfigHolder(ParakeetConfig.class).getConfig().fungerigarSpawns());
        assertFalse(open(parent).getToggles().get("fungerigarSpawns"));

        // Restores the default on disk; without it the next run would start with fungerigarSpawns
        // false and fail the all-true check above.
        screen.getToggles().put("fungerigarSpawns", true);
        screen.save();
    }
}
