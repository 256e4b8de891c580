// Stand-in for Minecraft 1.17's VertexConsumerProvider (class_4597).
package net.minecraft;

public interface class_4597 {
    class_4588 getBuffer(class_1921 layer);
}
