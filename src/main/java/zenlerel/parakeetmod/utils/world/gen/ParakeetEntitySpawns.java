/*
 * Adds parakeet spawn entries to each biome in class_5458.field_25933 whose method_8688() equals
 * class_1961.field_9358. For each one it swaps the spawner map for a HashMap copy if it is an
 * ImmutableMap, then copies, extends and stores back the list for the classification.
 */
package zenlerel.parakeetmod.utils.world.gen;

import com.google.common.collect.ImmutableMap;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

import zenlerel.parakeetmod.ParakeetMod;

import net.minecraft.class_1311;
import net.minecraft.class_1959;
import net.minecraft.class_5458;
import net.minecraft.class_5483;

public class ParakeetEntitySpawns {

    public static void addSpawnEntries() {
        for(class_1959 biome : class_5458.field_25933) {
            if (biome.method_8688().equals(class_1959.class_1961.field_9358)) {
                addParakeetEntitySpawnsToBiome(biome, class_1311.field_6294,
                        new class_5483.class_1964(ParakeetMod.PARAKEET, 40, 1, 2));
            }
        }
    }

    public static void addParakeetEntitySpawnsToBiome(class_1959 biome, class_1311 classification,
                                                      class_5483.class_1964... spawners) {
        // This must run first, since put on an ImmutableMap throws UnsupportedOperationException.
        convertImmutableSpawners(biome);
        // The list is copied because the stored one may not accept addAll; if there is no entry
        // for the classification, get returns null and this constructor throws
        // NullPointerException.
        List<class_5483.class_1964> spawnersList = new ArrayList<>(biome.method_30966().field_26405.
                get(classification));
        spawnersList.addAll(Arrays.asList(spawners));
        // Stores the new list in place of the old one.
        biome.method_30966().field_26405.put(classification, spawnersList);
    }

    // The spawner map may be immutable; replace it with a mutable copy before editing
    private static void convertImmutableSpawners(class_1959 biome) {
        if(biome.method_30966().field_26405 instanceof ImmutableMap) {
            biome.method_30966().field_26405 = new HashMap<>(biome.method_30966().field_26405);
        }
    }
}
