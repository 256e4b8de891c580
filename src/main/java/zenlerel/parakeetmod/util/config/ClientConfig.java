/*
 * Declares a client boolean option, shoulderGoal, defaulting to false, inside a "Parakeets"
 * section; push and pop must pair so that later options land outside that section.
 */
package zenlerel.parakeetmod.util.config;

import net.minecraftforge.common.ForgeConfigSpec;

public class ClientConfig {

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
