/*
 * Renders the fungerigar with a FungerigarEntityModel built from MODEL_FUNGERIGAR_LAYER. It picks
 * a texture by variant, shrinks the model to 0.65 of its size in method_4042, and computes the
 * wing value from the interpolated flap state with the same formula as the other bird renderers.
 */
package zenlerel.parakeetmod.client.renderer;

import zenlerel.parakeetmod.ParakeetModClient;
import zenlerel.parakeetmod.client.model.FungerigarEntityModel;
import zenlerel.parakeetmod.entity.FungerigarEntity;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_2960;
import net.minecraft.class_3532;
import net.minecraft.class_4587;
import net.minecraft.class_5617;
import net.minecraft.class_927;

@Environment(EnvType.CLIENT)
public class FungerigarEntityRenderer extends class_927<FungerigarEntity, FungerigarEntityModel> {
    /**
     * getVariant indexes this array, so only variants 0 and 1 are valid; any other value throws
     * ArrayIndexOutOfBoundsException.
     */
    public static final class_2960[] TEXTURESFUNGERIGAR = {
            new class_2960("parakeetmod", "textures/entity/fungerigar/fungerigar_brown.png"),
            new class_2960("parakeetmod", "textures/entity/fungerigar/fungerigar_red.png")
    };
    /**
     * Matches TEXTURESFUNGERIGAR index for index: brown first, then red.
     */
    public static final class_2960[] TEXTURESFUNGERIGARSMOL = {
            new class_2960("parakeetmod", "textures/entity/fungerigar/fungerigar_brown_smol.png"),
            new class_2960("parakeetmod", "textures/entity/fungerigar/fungerigar_red_smol.png")
    };

    public FungerigarEntityRenderer(class_5617.class_5618 context) {
        super(context, new FungerigarEntityModel(context.method_32167(ParakeetModClient.MODEL_FUNGERIGAR_LAYER)), 0.2f);
    }

    @Override
    public class_2960 method_3931(FungerigarEntity fungerigarEntity) {
        return TEXTURESFUNGERIGAR[fungerigarEntity.getVariant()];
    }

    @Override
    protected void method_4042(FungerigarEntity fungerigarEntity, class_4587 matrixStack, float tickDelta) {
        // super runs first, so the 0.65 scale is applied on top of its transforms; for example, a
        // part 10 units long draws 6.5 units long.
        super.method_4042(fungerigarEntity, matrixStack, tickDelta);
        matrixStack.method_22905(0.65f, 0.65f, 0.65f);
    }

    @Override
    public float method_4045(FungerigarEntity fungerigarEntity, float tickDelta) {
        // For example, with wingDeviation = 0.5 the result is 0.5 when method_15374(flapProgress)
        // is 0 and 1.0 when it is 1.
        float flapProgress = class_3532.method_16439(tickDelta, fungerigarEntity.prevFlapProgress, fungerigarEntity.flapProgress);
        float wingDeviation = class_3532.method_16439(tickDelta, fungerigarEntity.prevMaxWingDeviation, fungerigarEntity.maxWingDeviation);
        // A wingDeviation of 0 gives 0 regardless of flapProgress.
        return (class_3532.method_15374(flapProgress) + 1.0F) * wingDeviation;
    }
}
