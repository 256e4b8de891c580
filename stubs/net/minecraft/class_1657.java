// Stand-in for Minecraft 1.17's PlayerEntity (class_1657): abilities and the two shoulder compounds.
package net.minecraft;

public class class_1657 extends class_1309 {
    private final class_1656 abilities = new class_1656();
    private class_2487 shoulderEntityLeft = new class_2487();
    private class_2487 shoulderEntityRight = new class_2487();

    public class_1657(class_1937 world) {
        super(class_1299.field_6097, world);
    }

    public class_1656 method_31549() {
        return this.abilities;
    }

    public boolean method_7337() {
        return this.abilities.field_7477;
    }

    public class_2487 method_7356() {
        return this.shoulderEntityLeft;
    }

    public class_2487 method_7308() {
        return this.shoulderEntityRight;
    }

    /**
     * Unlike the game, this skips the checks for riding, standing on ground and being in water.
     */
    public boolean method_7298(class_2487 entityNbt) {
        if (this.shoulderEntityLeft.method_33133()) {
            this.shoulderEntityLeft = entityNbt;
            return true;
        } else if (this.shoulderEntityRight.method_33133()) {
            this.shoulderEntityRight = entityNbt;
            return true;
        }
        return false;
    }
}
