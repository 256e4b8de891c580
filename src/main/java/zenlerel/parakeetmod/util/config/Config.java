/*
 * Builds the client config spec once in a static block. When the mod bus fires a config event for
 * that spec, it copies the option into a plain static field. Code that reads shoulderGoal gets the
 * last baked value, which stays false until the first matching event.
 */
package zenlerel.parakeetmod.util.config;

import net.minecraftforge.common.ForgeConfigSpec;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.config.ModConfig;

import org.apache.commons.lang3.tuple.Pair;

@Mod.EventBusSubscriber(modid = "parakeetmod", bus = Mod.EventBusSubscriber.Bus.MOD)
public class Config {

    public static final ClientConfig CLIENT;
    public static final ForgeConfigSpec CLIENT_SPEC;
    static {
        // ClientConfig::new resolves to the nested class below, which shadows the package-level
        // class of the same name.
        final Pair<ClientConfig, ForgeConfigSpec> specPair = new ForgeConfigSpec.Builder().configure(ClientConfig::new);
        CLIENT_SPEC = specPair.getRight();
        CLIENT = specPair.getLeft();
    }
    public static boolean shoulderGoal;

    @SubscribeEvent
    public static void onModConfigEvent(final ModConfig.ModConfigEvent configEvent) {
        // Events for any other spec are ignored.
        if (configEvent.getConfig().getSpec() == Config.CLIENT_SPEC) {
            bakeConfig();
        }
    }

    public static void bakeConfig() {
        shoulderGoal = CLIENT.shoulderGoal.get();
    }

    public static
    class ClientConfig {

        public final ForgeConfigSpec.BooleanValue shoulderGoal;

        public ClientConfig(final ForgeConfigSpec.Builder builder) {
            builder.push("Parakeets");
            shoulderGoal = builder
                    .comment("Enables parakeet shoulder perching goal, affects performance when in 3rd person")
                    .translation("parakeetmod.config.shoulderGoal")
                    .define("shoulderGoal", false);
            builder.pop();
        }
    }
}
