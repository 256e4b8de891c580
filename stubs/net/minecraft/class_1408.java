// Stand-in for Minecraft 1.17's EntityNavigation (class_1408): no pathfinding; it remembers where it was last
// sent until it is stopped.
package net.minecraft;

public abstract class class_1408 {
    private class_243 target;

    public class_1408(class_1308 mob, class_1937 world) {
    }

    /**
     * Always succeeds here; the game returns false when no path is found.
     */
    public boolean method_6337(double x, double y, double z, double speed) {
        this.target = new class_243(x, y, z);
        return true;
    }

    public boolean method_6335(class_1297 entity, double speed) {
        return this.method_6337(entity.method_23317(), entity.method_23318(), entity.method_23321(), speed);
    }

    public boolean method_6357() {
        return this.target == null;
    }

    public void method_6340() {
        this.target = null;
    }

    public void method_6354(boolean canSwim) {
    }
}
