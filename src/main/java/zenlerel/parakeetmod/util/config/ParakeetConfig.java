/*
 * Holds three spawn switches, each true by default, that AutoConfig manages under the name
 * "parakeetmod"; public getters expose the package-private fields.
 */
package zenlerel.parakeetmod.util.config;

import me.shedaniel.autoconfig.ConfigData;
import me.shedaniel.autoconfig.annotation.Config;
import me.shedaniel.autoconfig.annotation.ConfigEntry;
import me.shedaniel.cloth.clothconfig.shadowed.blue.endless.jankson.Comment;

@Config(name = "parakeetmod")
public class ParakeetConfig implements ConfigData {

    /**
     * The Comment text labels each field when serialized, and Tooltip gives the field a hover
     * tooltip in the generated config screen.
     */
    @Comment("Generate Parakeets")
    @ConfigEntry.Gui.Tooltip
    boolean parakeetSpawns = true;
    @Comment("Generate Cockatiels")
    @ConfigEntry.Gui.Tooltip
    boolean cockatielSpawns = true;
    @Comment("Generate Fungerigars")
    @ConfigEntry.Gui.Tooltip
    boolean fungerigarSpawns = true;

    public boolean parakeetSpawns() { return parakeetSpawns; }

    public boolean cockatielSpawns() { return cockatielSpawns; }

    public boolean fungerigarSpawns() { return fungerigarSpawns; }
}
