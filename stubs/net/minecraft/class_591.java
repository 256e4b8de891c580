// Stand-in for Minecraft 1.17's PlayerEntityModel (class_591): the player's own model draws nothing here.
package net.minecraft;

public class class_591<T extends class_1309> extends class_583<T> {
    @Override
    public void method_2819(T entity, float limbAngle, float limbDistance, float animationProgress, float headYaw, float headPitch) {
    }

    @Override
    public void method_2828(class_4587 matrices, class_4588 vertices, int light, int overlay, float red, float green, float blue, float alpha) {
    }
}
