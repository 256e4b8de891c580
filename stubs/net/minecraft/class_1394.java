// Stand-in for Minecraft 1.17's WanderAroundFarGoal (class_1394).
package net.minecraft;

public class class_1394 extends class_1379 {
    protected final float field_6626 = 0.001F;

    public class_1394(class_1314 mob, double speed) {
        super(mob, speed);
    }
}
