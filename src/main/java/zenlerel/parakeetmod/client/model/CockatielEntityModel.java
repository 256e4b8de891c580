package zenlerel.parakeetmod.client.model;

import zenlerel.parakeetmod.entity.CockatielEntity;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_4587;
import net.minecraft.class_4588;
import net.minecraft.class_5597;
import net.minecraft.class_5607;
import net.minecraft.class_630;

/**
 * The full-size cockatiel: the parts of ParakeetEntityModel, posed by ParakeetEntitySmolModel, also on a
 * shoulder.
 */
@Environment(EnvType.CLIENT)
public class CockatielEntityModel extends class_5597<CockatielEntity> {
    private final class_630 root;
    private final ParakeetEntitySmolModel posing;

    public CockatielEntityModel(class_630 root) {
        this.root = root;
        this.posing = new ParakeetEntitySmolModel(root);
    }

    public static class_5607 getTexturedModelData() {
        return ParakeetEntityModel.getTexturedModelData();
    }

    @Override
    public class_630 method_32008() {
        return this.root;
    }

    @Override
    public void method_2819(CockatielEntity cockatielEntity, float limbAngle, float limbDistance, float ageInTicks, float headYaw, float headPitch) {
        this.posing.method_2819(cockatielEntity, limbAngle, limbDistance, ageInTicks, headYaw, headPitch);
    }

    @Override
    public void method_2816(CockatielEntity cockatielEntity, float limbAngle, float limbDistance, float tickDelta) {
        this.posing.method_2816(cockatielEntity, limbAngle, limbDistance, tickDelta);
    }

    public void poseOnShoulder(class_4587 matrices, class_4588 vertexConsumer, int light, int overlay, float limbAngle, float limbDistance, float headYaw, float headPitch, int danceAngle) {
        this.posing.poseOnShoulder(matrices, vertexConsumer, light, overlay, limbAngle, limbDistance, headYaw, headPitch, danceAngle);
    }
}
