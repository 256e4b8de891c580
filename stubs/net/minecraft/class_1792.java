// Stand-in for Minecraft 1.17's Item (class_1792): an item, with its food component if it is food.
package net.minecraft;

public class class_1792 implements class_1935 {
    private final class_4174 food;

    public class_1792(class_4174 food) {
        this.food = food;
    }

    public boolean method_19263() {
        return this.food != null;
    }

    public class_4174 method_19264() {
        return this.food;
    }

    public class_1792 method_8389() {
        return this;
    }
}
