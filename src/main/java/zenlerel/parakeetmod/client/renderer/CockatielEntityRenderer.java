/*
 * Renders the cockatiel with a CockatielEntityModel built from MODEL_COCKATIEL_LAYER. It chooses
 * one of six textures by the entity's variant and returns a wing value computed from the entity's
 * previous and current flap state.
 */
package zenlerel.parakeetmod.client.renderer;

import zenlerel.parakeetmod.ParakeetModClient;
import zenlerel.parakeetmod.client.model.CockatielEntityModel;
import zenlerel.parakeetmod.entity.CockatielEntity;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_2960;
import net.minecraft.class_3532;
import net.minecraft.class_5617;
import net.minecraft.class_927;

@Environment(EnvType.CLIENT)
public class CockatielEntityRenderer extends class_927<CockatielEntity, CockatielEntityModel> {
    /**
     * getVariant is used directly as an index, so a variant must lie between 0 and 5; any other
     * value throws ArrayIndexOutOfBoundsException.
     */
    public static final class_2960[] TEXTURESCOCKATIEL = {
            new class_2960("parakeetmod", "textures/entity/cockatiel/cockatiel_normal_male.png"),
            new class_2960("parakeetmod", "textures/entity/cockatiel/cockatiel_normal_female.png"),
            new class_2960("parakeetmod", "textures/entity/cockatiel/cockatiel_cinnamon_pearl_pied.png"),
            new class_2960("parakeetmod", "textures/entity/cockatiel/cockatiel_lutino_pearl_pied.png"),
            new class_2960("parakeetmod", "textures/entity/cockatiel/cockatiel_whiteface.png"),
            new class_2960("parakeetmod", "textures/entity/cockatiel/cockatiel_whiteface_pied.png")
    };

    public CockatielEntityRenderer(class_5617.class_5618 context) {
        // The 0.3f passed to the superclass constructor is larger than the 0.2f the fungerigar and
        // parakeet renderers pass to the same constructor.
        super(context, new CockatielEntityModel(context.method_32167(ParakeetModClient.MODEL_COCKATIEL_LAYER)), 0.3f);
    }

    @Override
    public class_2960 method_3931(CockatielEntity cockatielEntity) {
        return TEXTURESCOCKATIEL[cockatielEntity.getVariant()];
    }

    @Override
    public float method_4045(CockatielEntity cockatielEntity, float tickDelta) {
        // Both pairs are read with tickDelta, previous value before current. For example, with
        // wingDeviation = 0.5 the result is 0.5 when method_15374(flapProgress) is 0 and 1.0 when
        // it is 1.
        float flapProgress = class_3532.method_16439(tickDelta, cockatielEntity.prevFlapProgress, cockatielEntity.flapProgress);
        float wingDeviation = class_3532.method_16439(tickDelta, cockatielEntity.prevMaxWingDeviation, cockatielEntity.maxWingDeviation);
        // When the interpolated wingDeviation is 0, the result is 0 whatever flapProgress is.
        return (class_3532.method_15374(flapProgress) + 1.0F) * wingDeviation;
    }
}
