/*
 * Registers natural spawns for three bird entities through Fabric's biome modification API.
 * Parakeets and cockatiels go in biomes matching "#jungle" and fungerigars in "#mushroom", all in
 * group class_1311.field_6294 with groups of 1 to 2. Each weight comes from a ParakeetSharedData
 * flag.
 */
package zenlerel.parakeetmod.util.world.gen;

import java.util.Arrays;
import java.util.List;

import zenlerel.parakeetmod.ParakeetMod;
import zenlerel.parakeetmod.util.config.ParakeetSharedData;

import net.fabricmc.fabric.api.biome.v1.BiomeModifications;
import net.fabricmc.fabric.api.biome.v1.BiomeSelectionContext;
import net.fabricmc.fabric.api.biome.v1.BiomeSelectors;
import net.minecraft.class_1311;

@SuppressWarnings("deprecation")
public class ParakeetEntitySpawns {
    /**
     * The weights are read once, when this runs, so the ParakeetSharedData flags must already be
     * set. Changing them afterwards leaves the registered entries unchanged, because addSpawn
     * receives a plain int.
     */
    public static void addSpawnEntries(){
        BiomeModifications.addSpawn(
                BiomeSelectors.all().and(context ->
                        parseBiomes(Arrays.asList("#jungle"), context)
                ),
                class_1311.field_6294, 
                ParakeetMod.PARAKEET, 
                doSpawnParakeets(), 1, 2
        );
        BiomeModifications.addSpawn(
                BiomeSelectors.all().and(context ->
                        parseBiomes(Arrays.asList("#jungle"), context)
                ),
                class_1311.field_6294, 
                ParakeetMod.COCKATIEL, 
                doSpawnCockatiels(), 1, 2
        );
        BiomeModifications.addSpawn(
                BiomeSelectors.all().and(context ->
                        parseBiomes(Arrays.asList("#mushroom"), context)
                ),
                class_1311.field_6294, 
                ParakeetMod.FUNGERIGAR, 
                doSpawnFungerigars(), 1, 2
        );
    };

    // Matches either the biome id or "#" followed by the biome category name
    private static boolean parseBiomes(List<String> biomes, BiomeSelectionContext biomeContext) {
        // The "#..." entries can only match through the second test, because that is the only
        // place "#" is prepended. A plain id in the list would be compared with the key's string
        // form.
        return biomes.contains(biomeContext.getBiomeKey().method_29177().toString())
                || biomes.contains("#" + biomeContext.getBiome().method_8688().method_15434());
    }

    public static int doSpawnParakeets(){
        // Weight is 20 with the flag on and 0 with it off. A 0 entry stays registered but has no
        // share of the weighted pick.
        int weight = 0;
        if (ParakeetSharedData.PARAKEET_SPAWNS) {weight = 20;}
        return weight;
    }
    public static int doSpawnCockatiels(){
        // Same 20-or-0 rule as doSpawnParakeets, driven by COCKATIEL_SPAWNS.
        int weight = 0;
        if (ParakeetSharedData.COCKATIEL_SPAWNS) {weight = 20;}
        return weight;
    }
    public static int doSpawnFungerigars(){
        // Same 20-or-0 rule, driven by FUNGERIGAR_SPAWNS.
        int weight = 0;
        if (ParakeetSharedData.FUNGERIGAR_SPAWNS) {weight = 20;}
        return weight;
    }
}
