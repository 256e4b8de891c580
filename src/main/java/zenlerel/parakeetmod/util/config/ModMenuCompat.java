/*
 * Client-side Mod Menu entry point whose factory builds the AutoConfig screen for ParakeetConfig,
 * using the parent screen Mod Menu passes in.
 */
package zenlerel.parakeetmod.util.config;

import com.terraformersmc.modmenu.api.ConfigScreenFactory;
import com.terraformersmc.modmenu.api.ModMenuApi;

import me.shedaniel.autoconfig.AutoConfig;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;

@Environment(EnvType.CLIENT)
public class ModMenuCompat implements ModMenuApi {

    public ConfigScreenFactory<?> getModConfigScreenFactory() {
        return (parent) -> {
            return AutoConfig.getConfigScreen(ParakeetConfig.class, parent).get();
        };
    }
}
