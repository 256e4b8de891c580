// Stand-in for Minecraft 1.17's MatrixStack (class_4587) and its Entry (class_4665): translation and scale,
// no rotation.
package net.minecraft;

import java.util.ArrayDeque;
import java.util.Deque;

public class class_4587 {
    private final Deque<class_4665> stack = new ArrayDeque<>();

    public class_4587() {
        this.stack.add(new class_4665(0.0D, 0.0D, 0.0D, 1.0F, 1.0F, 1.0F));
    }

    public void method_22904(double x, double y, double z) {
        class_4665 e = this.stack.removeLast();
        this.stack.add(new class_4665(e.x + x * e.scaleX, e.y + y * e.scaleY, e.z + z * e.scaleZ, e.scaleX, e.scaleY, e.scaleZ));
    }

    public void method_22905(float x, float y, float z) {
        class_4665 e = this.stack.removeLast();
        this.stack.add(new class_4665(e.x, e.y, e.z, e.scaleX * x, e.scaleY * y, e.scaleZ * z));
    }

    public void method_22903() {
        this.stack.add(this.stack.getLast());
    }

    public void method_22909() {
        this.stack.removeLast();
    }

    public class_4665 method_23760() {
        return this.stack.getLast();
    }

    public record class_4665(double x, double y, double z, float scaleX, float scaleY, float scaleZ) {
    }
}
