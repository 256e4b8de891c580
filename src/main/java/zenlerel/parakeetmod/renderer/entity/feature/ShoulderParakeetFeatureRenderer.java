/*
 * Draws a ParakeetEntitySmolModel on each player shoulder whose stored compound's "id" resolves to
 * ParakeetMod.PARAKEET. The model is built once from MODEL_PARAKEETSMOL_LAYER, and each render
 * call checks the left shoulder and then the right one, with the two calls independent of each
 * other.
 */
package zenlerel.parakeetmod.renderer.entity.feature;

import zenlerel.parakeetmod.ParakeetMod;
import zenlerel.parakeetmod.ParakeetModClient;
import zenlerel.parakeetmod.client.model.ParakeetEntitySmolModel;
import zenlerel.parakeetmod.client.renderer.ParakeetEntityRenderer;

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
public class ShoulderParakeetFeatureRenderer<T extends class_1657> extends class_3887<T, class_591<T>> {
    private final ParakeetEntitySmolModel model;

    public ShoulderParakeetFeatureRenderer(class_3883<T, class_591<T>> context, class_5599 loader) {
        super(context);
        this.model = new ParakeetEntitySmolModel(loader.method_32072(ParakeetModClient.MODEL_PARAKEETSMOL_LAYER));
    }

    @Override
    public void method_4199(class_4587 matrixStack, class_4597 vertexConsumerProvider, int light, T playerEntity, float limbAngle, float limbDistance, float tickDelta, float animationProgress, float headYaw, float headPitch) {
        this.renderShoulderParakeet(matrixStack, vertexConsumerProvider, light, playerEntity, limbAngle, limbDistance, headYaw, headPitch, true);
        this.renderShoulderParakeet(matrixStack, vertexConsumerProvider, light, playerEntity, limbAngle, limbDistance, headYaw, headPitch, false);
    }

    private void renderShoulderParakeet(class_4587 matrices, class_4597 vertexConsumers, int light, T player, float limbAngle, float limbDistance, float headYaw, float headPitch, boolean leftShoulder) {
        // leftShoulder picks method_7356, otherwise method_7308.
        class_2487 nbtCompound = leftShoulder ? player.method_7356() : player.method_7308();
        // A missing or unknown id gives an empty Optional, and the filter skips every type other
        // than PARAKEET, so those shoulders draw nothing here.
        class_1299.method_5898(nbtCompound.method_10558("id")).filter((entityType) ->
                entityType == ParakeetMod.PARAKEET)
                .ifPresent((entityType) -> {
                    // Matched by the pop at the end so the offset stays local to this shoulder.
                    matrices.method_22903();
                    // X is +0.4 on the left and -0.4 on the right; Y is -1.3 when method_18276 is
                    // true, else -1.5.
                    matrices.method_22904(leftShoulder ? 0.4F : -0.4F, player.method_18276() ? -1.3F : -1.5F, 0.0D);
                    // "Variant" indexes TEXTURESPARAKEETSMOL directly, so its value must be a
                    // valid index into that array.
                    class_4588 vertexConsumer = vertexConsumers.getBuffer(this.model.method_23500(ParakeetEntityRenderer.TEXTURESPARAKEETSMOL[nbtCompound.method_10550("Variant")]));
                    this.model.poseOnShoulder(matrices, vertexConsumer, light, class_4608.field_21444, limbAngle, limbDistance, headYaw, headPitch, player.field_6012);
                    matrices.method_22909();
                });
    }
}
