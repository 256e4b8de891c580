/*
 * Builds and poses the small parakeet model. getTexturedModelData declares a tree of named parts
 * on a 32 by 32 texture, and the constructor looks those parts up by the same names. The two
 * overridden entity hooks choose a Pose from the entity's state through getPose. animateModel
 * writes the fixed rest angles and leg values for that pose, and setAngles writes head
 * orientation, pivots and the per-frame leg and tail swing. setAngles adds to leg angles that
 * animateModel resets, so animateModel has to run before setAngles for each frame, as
 * poseOnShoulder does; otherwise the leg swing keeps accumulating.
 */
package zenlerel.parakeetmod.client.model;

import zenlerel.parakeetmod.entity.ParakeetEntity;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_3532;
import net.minecraft.class_4587;
import net.minecraft.class_4588;
import net.minecraft.class_5597;
import net.minecraft.class_5603;
import net.minecraft.class_5606;
import net.minecraft.class_5607;
import net.minecraft.class_5609;
import net.minecraft.class_5610;
import net.minecraft.class_630;

@Environment(EnvType.CLIENT)
public class ParakeetEntitySmolModel extends class_5597<ParakeetEntity> {
    private static final String FEATHER = "feather";
    /**
     * Kept so method_32008 can return the whole tree and poseOnShoulder can render it with one
     * call.
     */
    private final class_630 root;
    private final class_630 body;
    private final class_630 tail;
    private final class_630 leftWing;
    private final class_630 rightWing;
    private final class_630 head;
    private final class_630 feather;
    private final class_630 leftLeg;
    private final class_630 rightLeg;

    /**
     * Every name looked up here must match a name declared in getTexturedModelData. headfeathers
     * is fetched from head rather than root because it was added under the head entry. forehead,
     * innerbeak and outerbeak are not stored in fields, so they only move with head.
     */
    public ParakeetEntitySmolModel(class_630 root) {
        this.root = root;
        this.body = root.method_32086("body");
        this.tail = root.method_32086("tail");
        this.leftWing = root.method_32086("left_wing");
        this.rightWing = root.method_32086("right_wing");
        this.head = root.method_32086("head");
        this.feather = this.head.method_32086("headfeathers");
        this.leftLeg = root.method_32086("left_leg");
        this.rightLeg = root.method_32086("right_leg");
    }

    public static class_5607 getTexturedModelData() {
        class_5609 modelData = new class_5609();
        class_5610 modelPartData = modelData.method_32111();
        modelPartData.method_32117("body", class_5606.method_32108().method_32101(2, 8).method_32097(-0.975f, 2.5f, -1.8F, 1.95f, 3.9f, 1.95f), class_5603.method_32090(0.0f, 10.725f, -1.95f));
        modelPartData.method_32117("tail", class_5606.method_32108().method_32101(22, 1).method_32097(-0.975f, 1.5f, 0F, 1.95f, 2.6f, 0.65f), class_5603.method_32090(0.0f, 13.6955f, -1.0f));
        modelPartData.method_32117("left_wing", class_5606.method_32108().method_32101(19, 8).method_32097(0.05f, 3.0f, -0.75f, 0.65f, 3.25f, 1.95f), class_5603.method_32090(0.975f, 16.94f, -2.76f));
        modelPartData.method_32117("right_wing", class_5606.method_32108().method_32101(19, 8).method_32097(-0.8f, 3.0f, -0.75f, 0.65f, 3.25f, 1.95f), class_5603.method_32090(-0.975f, 16.94f, -2.76f));
        // The four head pieces below are added to headData rather than modelPartData, so they
        // belong to the head part and follow it.
        class_5610 headData = modelPartData.method_32117("head", class_5606.method_32108().method_32101(2, 2).method_32097(-.65f, -1.5F, -1F, 1.3f, 1.95f, 1.3f), class_5603.method_32090(0.0f, 10.19f, -1.794f));
        headData.method_32117("forehead", class_5606.method_32108().method_32101(10, 0).method_32097(-.65f, -.85f, -1.65f, 1.3f, 0.65f, 2.6f), class_5603.method_32090(0.0f, -1.3f, -0.65f));
        headData.method_32117("innerbeak", class_5606.method_32108().method_32101(11, 7).method_32097(-0.325f, -1.175f, -0.5F, 0.65f, 1.3f, 0.65f), class_5603.method_32090(0.0f, -0.325f, -0.975f));
        headData.method_32117("outerbeak", class_5606.method_32108().method_32101(16, 7).method_32097(-0.325f, -0.525f, -1.1F, 0.65f, 1.3f, 0.65f), class_5603.method_32090(0.0f, -1.1375f, -1.0025f));
        headData.method_32117("headfeathers", class_5606.method_32108().method_32101(2, 18).method_32097(0, -2.6F, -1.3F, 0.0f, 3.25f, 2.6f), class_5603.method_32090(0.0f, -1.3975f, 0.0975f));
        // One builder is reused for both legs; only the pivot passed with it differs, mirrored at
        // x = 0.65 and -0.65.
        class_5606 leg = class_5606.method_32108().method_32101(14, 18).method_32097(-.325f, 0.5F, -.325f, 0.65f, 1.3f, 1.3f);
        modelPartData.method_32117("left_leg", leg, class_5603.method_32090(0.65f, 14.3f, -.6825f));
        modelPartData.method_32117("right_leg", leg, class_5603.method_32090(-0.65f, 14.3f, -.6825f));
        return class_5607.method_32110(modelData, 32, 32);
    }

    public class_630 method_32008() {
        return this.root;
    }

    @Override
    public void method_2819(ParakeetEntity parakeetEntity, float limbAngle, float limbDistance, float ageInTicks, float headYaw, float headPitch) {
        // method_2816 makes the same getPose call, so both hooks agree on the pose for a given
        // entity state.
        Pose pose = getPose(parakeetEntity);
        setAngles(pose, parakeetEntity.field_6012, limbAngle, limbDistance, ageInTicks, headYaw, headPitch);
    }

    @Override
    public void method_2816(ParakeetEntity parakeetEntity, float limbAngle, float limbDistance, float tickDelta) {
        Pose pose = getPose(parakeetEntity);
        animateModel(pose);
    }

    /**
     * ON_SHOULDER is passed in directly because getPose never returns it. animateModel runs first
     * because setAngles overwrites several of its pivots. age is fixed at 0, so the wing
     * field_3674 values come out as exactly -0.0873 and 0.0873.
     */
    public void poseOnShoulder(class_4587 matrices, class_4588 vertexConsumer, int light, int overlay, float limbAngle, float limbDistance, float headYaw, float headPitch, int danceAngle) {
        animateModel(Pose.ON_SHOULDER);
        setAngles(Pose.ON_SHOULDER, danceAngle, limbAngle, limbDistance, 0.0F, headYaw, headPitch);
        this.root.method_22698(matrices, vertexConsumer, light, overlay);
    }

    private void setAngles(Pose pose, int danceAngle, float limbAngle, float limbDistance, float age, float headYaw, float headPitch) {
        // headPitch and headYaw arrive in degrees and are multiplied by PI/180; for example, 90
        // becomes about 1.571.
        this.head.field_3654 = headPitch * ((float) Math.PI / 180F);
        this.head.field_3675 = headYaw * ((float) Math.PI / 180F);
        this.head.field_3674 = 0.0F;
        this.head.field_3657 = 0.0F;
        // These x pivots are reset on every call because the PARTY branch shifts them by moveCos;
        // without the reset an old dance offset would remain after the pose changes.
        this.body.field_3657 = 0.0F;
        this.tail.field_3657 = 0.0F;
        this.rightWing.field_3657 = -1.5F;
        this.leftWing.field_3657 = 1.5F;
        switch (pose) {
            // SITTING keeps the pivots and tail angle that animateModel set for sitting; only the
            // x resets above apply.
            case SITTING:
                break;
            case PARTY:
                // Every part gets the same moveCos and moveSin offset, so the whole bird sways
                // together. The head pivot is 15.69 here against 18.69 in the other poses, and the
                // head pitch and yaw taken from the arguments are discarded.
                float moveCos = class_3532.method_15362(danceAngle);
                float moveSin = class_3532.method_15374(danceAngle);
                this.head.field_3657 = moveCos;
                this.head.field_3656 = 15.69F + moveSin;
                this.head.field_3654 = 0.0F;
                this.head.field_3675 = 0.0F;
                this.head.field_3674 = class_3532.method_15374(danceAngle) * 0.4F;
                this.body.field_3657 = moveCos;
                this.body.field_3656 = 16.5F + moveSin;
                this.leftWing.field_3674 = -0.0873F - age;
                this.leftWing.field_3657 = 1.5F + moveCos;
                this.leftWing.field_3656 = 16.94F + moveSin;
                this.rightWing.field_3674 = 0.0873F + age;
                this.rightWing.field_3657 = -1.5F + moveCos;
                this.rightWing.field_3656 = 16.94F + moveSin;
                this.tail.field_3657 = moveCos;
                this.tail.field_3656 = 21.07F + moveSin;
                break;
            case STANDING:
                // These add onto the leg value animateModel set. The right leg's argument is
                // offset by Math.PI from the left's, and with limbDistance 0 neither leg changes.
                // There is no break, so STANDING continues into the default pivots.
                this.leftLeg.field_3654 += class_3532.method_15362(limbAngle * 0.6662F) * 1.4F * limbDistance;
                this.rightLeg.field_3654 += class_3532.method_15362(limbAngle * 0.6662F + (float) Math.PI) * 1.4F * limbDistance;
            default:
                // dy is 0 for any finite age, so every pivot below takes its base value. FLYING
                // and ON_SHOULDER also land here.
                float dy = age * 0.0F;
                this.head.field_3656 = 18.69F + dy;
                // With limbDistance 0 the tail angle is exactly 1.015; walking adds a swing scaled
                // by 0.3 and limbDistance.
                this.tail.field_3654 = 1.015F + class_3532.method_15362(limbAngle * 0.6662F) * 0.3F * limbDistance;
                this.tail.field_3656 = 21.07F + dy;
                this.body.field_3656 = 16.5F + dy;
                // The wings take opposite signs so they mirror each other.
                this.leftWing.field_3674 = -0.0873F - age;
                this.leftWing.field_3656 = 16.94F + dy;
                this.rightWing.field_3674 = 0.0873F + age;
                this.rightWing.field_3656 = 16.94F + dy;
                this.leftLeg.field_3656 = 22.0F + dy;
                this.rightLeg.field_3656 = 22.0F + dy;
        }
    }

    /**
     * The values written before the switch are the starting point for every pose, so none of those
     * fields keeps a value from a previous pose.
     */
    private void animateModel(Pose pose) {
        this.feather.field_3654 = -0.2214F;
        this.body.field_3654 = 0.4937F;
        this.leftWing.field_3654 = -0.6981F;
        this.leftWing.field_3675 = -(float) Math.PI;
        this.rightWing.field_3654 = -0.6981F;
        this.rightWing.field_3675 = -(float) Math.PI;
        this.leftLeg.field_3654 = -0.0299F;
        this.rightLeg.field_3654 = -0.0299F;
        this.leftLeg.field_3656 = 22.0F;
        this.rightLeg.field_3656 = 22.0F;
        this.leftLeg.field_3674 = 0.0F;
        this.rightLeg.field_3674 = 0.0F;
        switch (pose) {
            case SITTING:
                // Sitting places body, tail and wings lower than the default heights setAngles
                // uses, for example body 18.4 against 16.5. The legs are then moved and turned by
                // 1.0 on top of the reset values, giving a height of 23.0 and an angle of 0.9701.
                this.head.field_3656 = 17.59F;
                this.tail.field_3654 = 1.5388988F;
                this.tail.field_3656 = 22.97F;
                this.body.field_3656 = 18.4F;
                this.leftWing.field_3674 = -0.0873F;
                this.leftWing.field_3656 = 18.84F;
                this.rightWing.field_3674 = 0.0873F;
                this.rightWing.field_3656 = 18.84F;
                this.leftLeg.field_3656 += 1.0F;
                this.rightLeg.field_3656 += 1.0F;
                this.leftLeg.field_3654 += 1.0F;
                this.rightLeg.field_3654 += 1.0F;
                break;
            case PARTY:
                // PARTY splays the legs with equal and opposite field_3674 values.
                this.leftLeg.field_3674 = -0.34906584F;
                this.rightLeg.field_3674 = 0.34906584F;
                break;
            case FLYING:
                // Both legs end at -0.0299 + 0.6981317 = 0.6682317, and setAngles leaves that
                // angle unchanged for FLYING.
                this.leftLeg.field_3654 += 0.6981317F;
                this.rightLeg.field_3654 += 0.6981317F;
                break;
            case STANDING:
            default:
                break;
        }
    }

    private static Pose getPose(ParakeetEntity parakeet) {
        // The checks run in order: a playing song wins over method_6172, which wins over
        // method_6581. An entity for which all three are false is STANDING.
        return parakeet.isSongPlaying() ? Pose.PARTY : parakeet.method_6172() ? Pose.SITTING : parakeet.method_6581() ? Pose.FLYING : Pose.STANDING;
    }

    @Environment(EnvType.CLIENT)
    public enum Pose {
        FLYING,
        STANDING,
        SITTING,
        PARTY,
        ON_SHOULDER
    }
}
