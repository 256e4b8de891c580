package zenlerel.parakeetmod.util.config;

import me.shedaniel.autoconfig.AutoConfig;

// Snapshot of the config values, read once when this class is first loaded.
public class ParakeetSharedData {

    /**
     * Requires the config to be registered with AutoConfig before this class loads; later edits
     * are not seen here.
     */
    private static final ParakeetConfig CONFIG =
            AutoConfig.getConfigHolder(ParakeetConfig.class).getConfig();

    public static final boolean PARAKEET_SPAWNS = CONFIG.parakeetSpawns();

    public static final boolean COCKATIEL_SPAWNS = CONFIG.cockatielSpawns();

    public static final boolean FUNGERIGAR_SPAWNS = CONFIG.fungerigarSpawns();

}
