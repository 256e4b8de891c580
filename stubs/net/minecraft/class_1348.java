// Stand-in for Minecraft 1.17's FollowMobGoal (class_1348): added to a goal selector, it never runs here.
package net.minecraft;

public class class_1348 extends class_1352 {
    public class_1348(class_1308 mob, double speed, float minDistance, float maxDistance) {
    }
}
