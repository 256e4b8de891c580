// Stand-in for Minecraft 1.17's EscapeDangerGoal (class_1374): added to a goal selector, it never runs here.
package net.minecraft;

public class class_1374 extends class_1352 {
    public class_1374(class_1314 mob, double speed) {
    }
}
