// Stand-in for Minecraft 1.17's FollowOwnerGoal (class_1350): added to a goal selector, it never runs here.
package net.minecraft;

public class class_1350 extends class_1352 {
    public class_1350(class_1321 tameable, double speed, float minDistance, float maxDistance, boolean leavesAllowed) {
    }
}
