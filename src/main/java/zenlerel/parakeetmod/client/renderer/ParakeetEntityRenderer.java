/*
 * Renders the parakeet with a ParakeetEntityModel built from MODEL_PARAKEET_LAYER. method_3931
 * maps the entity's variant to one of eight textures. method_4042 shrinks the model to 0.65 of its
 * size after the superclass transforms. method_4045 returns a wing value derived from the
 * interpolated flap state.
 */
package zenlerel.parakeetmod.client.renderer;

import zenlerel.parakeetmod.ParakeetModClient;
import zenlerel.parakeetmod.client.model.ParakeetEntityModel;
import zenlerel.parakeetmod.entity.ParakeetEntity;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_2960;
import net.minecraft.class_3532;
import net.minecraft.class_4587;
import net.minecraft.class_5617;
import net.minecraft.class_927;

@Environment(EnvType.CLIENT)
public class ParakeetEntityRenderer extends class_927<ParakeetEntity, ParakeetEntityModel> {
    /**
     * getVariant indexes this array directly, so a variant must lie between 0 and 7; a value
     * outside that range throws ArrayIndexOutOfBoundsException. To add a colour, append it here
     * and put the matching _smol entry at the same index in TEXTURESPARAKEETSMOL.
     */
    public static final class_2960[] TEXTURESPARAKEET = {
            new class_2960("parakeetmod", "textures/entity/parakeet/parakeet_blue.png"),
            new class_2960("parakeetmod", "textures/entity/parakeet/parakeet_pied_wbased.png"),
            new class_2960("parakeetmod", "textures/entity/parakeet/parakeet_turquoise.png"),
            new class_2960("parakeetmod", "textures/entity/parakeet/parakeet_gulmasket_spangle.png"),
            new class_2960("parakeetmod", "textures/entity/parakeet/parakeet_green.png"),
            new class_2960("parakeetmod", "textures/entity/parakeet/parakeet_yellow.png"),
            new class_2960("parakeetmod", "textures/entity/parakeet/parakeet_gray.png"),
            new class_2960("parakeetmod", "textures/entity/parakeet/parakeet_green_grayf.png")
    };
    /**
     * Entry i is the _smol file for the same colour as entry i of TEXTURESPARAKEET; method_3931
     * reads only TEXTURESPARAKEET.
     */
    public static final class_2960[] TEXTURESPARAKEETSMOL = {
            new class_2960("parakeetmod", "textures/entity/parakeet/parakeet_blue_smol.png"),
            new class_2960("parakeetmod", "textures/entity/parakeet/parakeet_pied_wbased_smol.png"),
            new class_2960("parakeetmod", "textures/entity/parakeet/parakeet_turquoise_smol.png"),
            new class_2960("parakeetmod", "textures/entity/parakeet/parakeet_gulmasket_spangle_smol.png"),
            new class_2960("parakeetmod", "textures/entity/parakeet/parakeet_green_smol.png"),
            new class_2960("parakeetmod", "textures/entity/parakeet/parakeet_yellow_smol.png"),
            new class_2960("parakeetmod", "textures/entity/parakeet/parakeet_gray_smol.png"),
            new class_2960("parakeetmod", "textures/entity/parakeet/parakeet_green_grayf_smol.png")
    };

    public ParakeetEntityRenderer(class_5617.class_5618 context) {
        super(context, new ParakeetEntityModel(context.method_32167(ParakeetModClient.MODEL_PARAKEET_LAYER)), 0.2f);
    }

    @Override
    public class_2960 method_3931(ParakeetEntity parakeetEntity) {
        // For example, a parakeet with variant 3 gets parakeet_gulmasket_spangle.png.
        return TEXTURESPARAKEET[parakeetEntity.getVariant()];
    }

    @Override
    protected void method_4042(ParakeetEntity parakeetEntity, class_4587 matrixStack, float tickDelta) {
        super.method_4042(parakeetEntity, matrixStack, tickDelta);
        // Scaling after super leaves its transforms intact and shrinks the model evenly on all
        // three axes; a 10-unit part renders 6.5 units long.
        matrixStack.method_22905(0.65f, 0.65f, 0.65f);
    }

    @Override
    public float method_4045(ParakeetEntity parakeetEntity, float tickDelta) {
        // Previous and current values are both read with tickDelta. For example, with
        // wingDeviation = 0.5 the result is 0.5 when method_15374(flapProgress) is 0 and 1.0 when
        // it is 1.
        float flapProgress = class_3532.method_16439(tickDelta, parakeetEntity.prevFlapProgress, parakeetEntity.flapProgress);
        float wingDeviation = class_3532.method_16439(tickDelta, parakeetEntity.prevMaxWingDeviation, parakeetEntity.maxWingDeviation);
        // A wingDeviation of 0 gives 0 whatever flapProgress is.
        return (class_3532.method_15374(flapProgress) + 1.0F) * wingDeviation;
    }
}
