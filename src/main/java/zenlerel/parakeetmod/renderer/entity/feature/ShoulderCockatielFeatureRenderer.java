/*
 * Draws a CockatielEntityModel on each player shoulder whose stored compound's "id" resolves to
 * ParakeetMod.COCKATIEL. The model is built once in the constructor from MODEL_COCKATIEL_LAYER,
 * and each render call runs the left then the right shoulder independently.
 */
package zenlerel.parakeetmod.renderer.entity.feature;

import zenlerel.parakeetmod.ParakeetMod;
import zenlerel.parakeetmod.ParakeetModClient;
import zenlerel.parakeetmod.client.model.CockatielEntityModel;
import zenlerel.parakeetmod.client.renderer.CockatielEntityRenderer;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_1299;
import net.minecraft.class_1657;
import net.minecraft.class_2487;
import net.minecraft.class_3883;
import net.minecraft.class_3887;
import net.minecraft.class_4587;
import net.minecraft.class_4588;
import net.minecraft.class_4597;
import net.minecraft.class_4608;
import net.minecraft.class_5599;
import net.minecraft.class_591;

@Environment(EnvType.CLIENT)
public class ShoulderCockatielFeatureRenderer<T extends class_1657> extends class_3887<T, class_591<T>> {
    private final CockatielEntityModel model;

    public ShoulderCockatielFeatureRenderer(class_3883<T, class_591<T>> context, class_5599 loader) {
        super(context);
        this.model = new CockatielEntityModel(loader.method_32072(ParakeetModClient.MODEL_COCKATIEL_LAYER));
    }

    @Override
    public void method_4199(class_4587 matrixStack, class_4597 vertexConsumerProvider, int light, T playerEntity, float limbAngle, float limbDistance, float tickDelta, float animationProgress, float headYaw, float headPitch) {
        this.renderShoulderCockatiel(matrixStack, vertexConsumerProvider, light, playerEntity, limbAngle, limbDistance, headYaw, headPitch, true);
        this.renderShoulderCockatiel(matrixStack, vertexConsumerProvider, light, playerEntity, limbAngle, limbDistance, headYaw, headPitch, false);
    }

    private void renderShoulderCockatiel(class_4587 matrices, class_4597 vertexConsumers, int light, T player, float limbAngle, float limbDistance, float headYaw, float headPitch, boolean leftShoulder) {
        // leftShoulder picks method_7356, otherwise method_7308.
        class_2487 nbtCompound = leftShoulder ? player.method_7356() : player.method_7308();
        // An id that does not resolve gives an empty Optional, and the filter drops every other
        // type, so nothing is drawn for those shoulders.
        class_1299.method_5898(nbtCompound.method_10558("id")).filter((entityType) ->
                entityType == ParakeetMod.COCKATIEL)
                .ifPresent((entityType) -> {
                    // The push here and the pop at the end keep this translation from leaking into
                    // later rendering.
                    matrices.method_22903();
                    // X is +0.4 on the left and -0.4 on the right; Y is -1.3 when method_18276 is
                    // true, else -1.5.
                    matrices.method_22904(leftShoulder ? 0.4F : -0.4F, player.method_18276() ? -1.3F : -1.5F, 0.0D);
                    // "Variant" indexes TEXTURESCOCKATIEL directly, so it must be a valid index
                    // into that array.
                    class_4588 vertexConsumer = vertexConsumers.getBuffer(this.model.method_23500(CockatielEntityRenderer.TEXTURESCOCKATIEL[nbtCompound.method_10550("Variant")]));
                    this.model.poseOnShoulder(matrices, vertexConsumer, light, class_4608.field_21444, limbAngle, limbDistance, headYaw, headPitch, player.field_6012);
                    matrices.method_22909();
                });
    }
}
