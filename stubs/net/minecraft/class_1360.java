// Stand-in for Minecraft 1.17's SitOnOwnerShoulderGoal (class_1360): added to a goal selector, it never runs here.
package net.minecraft;

public class class_1360 extends class_1352 {
    public class_1360(class_1471 tameable) {
    }
}
