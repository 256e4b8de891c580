// Stand-in for Minecraft 1.17's WanderAroundGoal (class_1379).
package net.minecraft;

import org.jetbrains.annotations.Nullable;

public class class_1379 extends class_1352 {
    protected final class_1314 field_6566;
    protected final double field_6567;

    public class_1379(class_1314 mob, double speed) {
        this.field_6566 = mob;
        this.field_6567 = speed;
    }

    @Nullable
    protected class_243 method_6302() {
        return class_5534.method_31527(this.field_6566, 10, 7);
    }
}
