/*
 * Holds one bird's part tree and hands all posing to a ParakeetEntitySmolModel built on that same
 * root, so each pose it computes is set on these parts. getTexturedModelData gives the part layout
 * for a 32 by 32 texture. The cockatiel, fungerigar and parakeet models subclass this with only a
 * constructor, so they differ just in the layer their root comes from.
 */
package zenlerel.parakeetmod.client.model;

import zenlerel.parakeetmod.entity.ParakeetEntity;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_4587;
import net.minecraft.class_4588;
import net.minecraft.class_5597;
import net.minecraft.class_5603;
import net.minecraft.class_5606;
import net.minecraft.class_5607;
import net.minecraft.class_5609;
import net.minecraft.class_5610;
import net.minecraft.class_630;

/**
 * A full-size bird: the parts of ParakeetEntitySmolModel at 1 / 0.65 of its sizes and pivots, posed by it.
 */
@Environment(EnvType.CLIENT)
public abstract class BirdEntityModel<T extends ParakeetEntity> extends class_5597<T> {
    private final class_630 root;
    /**
     * Built on this model's root, so the parts it poses are the ones method_32008 returns.
     */
    private final ParakeetEntitySmolModel posing;

    protected BirdEntityModel(class_630 root) {
        this.root = root;
        this.posing = new ParakeetEntitySmolModel(root);
    }

    public static class_5607 getTexturedModelData() {
        class_5609 modelData = new class_5609();
        class_5610 modelPartData = modelData.method_32111();
        // The body's pivot y of 16.5 is the flying value BirdModelPoseTest reads back, and sitting
        // moves it to 18.4; the box corner lies 1.5 units left of the pivot, which is the first
        // vertex BirdRendererTest checks.
        modelPartData.method_32117("body", class_5606.method_32108().method_32101(2, 8).method_32097(-1.5F, 3.8462F, -2.7692F, 3.0F, 6.0F, 3.0F), class_5603.method_32090(0.0F, 16.5F, -3.0F));
        modelPartData.method_32117("tail", class_5606.method_32108().method_32101(22, 1).method_32097(-1.5F, 2.3077F, 0.0F, 3.0F, 4.0F, 1.0F), class_5603.method_32090(0.0F, 21.07F, -1.5385F));
        // The wings mirror each other: pivots at x = 1.5 and -1.5, with box offsets that put each
        // one outside the body's -1.5 to 1.5 width.
        modelPartData.method_32117("left_wing", class_5606.method_32108().method_32101(19, 8).method_32097(0.0769F, 4.6154F, -1.1538F, 1.0F, 5.0F, 3.0F), class_5603.method_32090(1.5F, 26.0615F, -4.2462F));
        modelPartData.method_32117("right_wing", class_5606.method_32108().method_32101(19, 8).method_32097(-1.2308F, 4.6154F, -1.1538F, 1.0F, 5.0F, 3.0F), class_5603.method_32090(-1.5F, 26.0615F, -4.2462F));
        // Parts added to headData below hang from the head, so they follow its turns.
        class_5610 headData = modelPartData.method_32117("head", class_5606.method_32108().method_32101(2, 2).method_32097(-1.0F, -2.3077F, -1.5385F, 2.0F, 3.0F, 2.0F), class_5603.method_32090(0.0F, 15.6769F, -2.76F));
        headData.method_32117("forehead", class_5606.method_32108().method_32101(10, 0).method_32097(-1.0F, -1.3077F, -2.5385F, 2.0F, 1.0F, 4.0F), class_5603.method_32090(0.0F, -2.0F, -1.0F));
        headData.method_32117("innerbeak", class_5606.method_32108().method_32101(11, 7).method_32097(-0.5F, -1.8077F, -0.7692F, 1.0F, 2.0F, 1.0F), class_5603.method_32090(0.0F, -0.5F, -1.5F));
        headData.method_32117("outerbeak", class_5606.method_32108().method_32101(16, 7).method_32097(-0.5F, -0.8077F, -1.6923F, 1.0F, 2.0F, 1.0F), class_5603.method_32090(0.0F, -1.75F, -1.5423F));
        // Zero size in x, so the crest is a flat sheet.
        headData.method_32117("headfeathers", class_5606.method_32108().method_32101(2, 18).method_32097(0.0F, -4.0F, -2.0F, 0.0F, 5.0F, 4.0F), class_5603.method_32090(0.0F, -2.15F, 0.15F));
        // One builder serves both legs; they differ only in their pivots at x = 1.0 and -1.0.
        class_5606 leg = class_5606.method_32108().method_32101(14, 18).method_32097(-0.5F, 0.7692F, -0.5F, 1.0F, 2.0F, 2.0F);
        modelPartData.method_32117("left_leg", leg, class_5603.method_32090(1.0F, 22.0F, -1.05F));
        modelPartData.method_32117("right_leg", leg, class_5603.method_32090(-1.0F, 22.0F, -1.05F));
        // The texture offsets above must fit this 32 by 32 sheet.
        return class_5607.method_32110(modelData, 32, 32);
    }

    @Override
    public class_630 method_32008() {
        return this.root;
    }

    @Override
    public void method_2819(T bird, float limbAngle, float limbDistance, float ageInTicks, float headYaw, float headPitch) {
        this.posing.method_2819(bird, limbAngle, limbDistance, ageInTicks, headYaw, headPitch);
    }

    @Override
    public void method_2816(T bird, float limbAngle, float limbDistance, float tickDelta) {
        this.posing.method_2816(bird, limbAngle, limbDistance, tickDelta);
    }

    /**
     * Forwards every argument unchanged to the posing model, as the two methods above do.
     */
    public void poseOnShoulder(class_4587 matrices, class_4588 vertexConsumer, int light, int overlay, float limbAngle, float limbDistance, float headYaw, float headPitch, int danceAngle) {
        this.posing.poseOnShoulder(matrices, vertexConsumer, light, overlay, limbAngle, limbDistance, headYaw, headPitch, danceAngle);
    }
}
