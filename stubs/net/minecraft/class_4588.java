// Stand-in for Minecraft 1.17's VertexConsumer (class_4588): takes the vertices drawn.
package net.minecraft;

public interface class_4588 {
    void method_22912(double x, double y, double z);
}
