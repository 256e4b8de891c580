// Stand-in for Fabric API's BiomeModifications: adds the spawn entry to every stand-in biome the selector takes.
package net.fabricmc.fabric.api.biome.v1;

import java.util.function.Predicate;

import net.minecraft.class_1299;
import net.minecraft.class_1311;
import net.minecraft.class_1959;
import net.minecraft.class_2960;
import net.minecraft.class_5321;
import net.minecraft.class_5458;
import net.minecraft.class_5483;

public final class BiomeModifications {
    public static void addSpawn(Predicate<BiomeSelectionContext> selector, class_1311 spawnGroup, class_1299<?> entityType, int weight, int minGroupSize, int maxGroupSize) {
        // Changes the biomes at once; Fabric API defers the change until a world's biomes are
        // loaded.
        for (class_2960 id : class_5458.field_25933.method_10235()) {
            class_1959 biome = class_5458.field_25933.method_10223(id);
            if (selector.test(new Selection(new class_5321<>(id), biome))) {
                biome.method_30966().method_31004(spawnGroup).add(new class_5483.class_1964(entityType, weight, minGroupSize, maxGroupSize));
            }
        }
    }

    private record Selection(class_5321<class_1959> getBiomeKey, class_1959 getBiome) implements BiomeSelectionContext {
    }
}
