// Stand-in for Minecraft 1.17's FlyOntoTreeGoal (class_1395).
package net.minecraft;

public class class_1395 extends class_1394 {
    public class_1395(class_1314 mob, double speed) {
        super(mob, speed);
    }
}
