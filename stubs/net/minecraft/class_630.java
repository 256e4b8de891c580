// Stand-in for Minecraft 1.17's ModelPart (class_630): pivot, angles, cuboids and children. Rendering hands
// the vertex consumer one vertex per cuboid (its corner, moved by the matrix stack); angles are not applied.
package net.minecraft;

import java.util.List;
import java.util.Map;
import java.util.NoSuchElementException;

public class class_630 {
    public float field_3657;
    public float field_3656;
    public float field_3655;
    public float field_3654;
    public float field_3675;
    public float field_3674;
    public boolean field_3665 = true;
    private final List<float[]> cuboids;
    private final Map<String, class_630> children;

    public class_630(List<float[]> cuboids, Map<String, class_630> children) {
        this.cuboids = cuboids;
        this.children = children;
    }

    public class_630 method_32086(String name) {
        class_630 part = this.children.get(name);
        if (part == null) {
            throw new NoSuchElementException("Can't find part " + name);
        }
        return part;
    }

    /**
     * Light and overlay are ignored here, unlike the game's ModelPart, which passes both to every
     * vertex it emits.
     */
    public void method_22698(class_4587 matrices, class_4588 vertices, int light, int overlay) {
        if (!this.field_3665) {
            return;
        }
        matrices.method_22903();
        matrices.method_22904(this.field_3657 / 16.0F, this.field_3656 / 16.0F, this.field_3655 / 16.0F);
        class_4587.class_4665 entry = matrices.method_23760();
        for (float[] cuboid : this.cuboids) {
            vertices.method_22912(entry.x() + cuboid[0] / 16.0F * entry.scaleX(), entry.y() + cuboid[1] / 16.0F * entry.scaleY(), entry.z() + cuboid[2] / 16.0F * entry.scaleZ());
        }
        for (class_630 child : this.children.values()) {
            child.method_22698(matrices, vertices, light, overlay);
        }
        matrices.method_22909();
    }
}
