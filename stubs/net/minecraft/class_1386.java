// Stand-in for Minecraft 1.17's SitGoal (class_1386): added to a goal selector, it never runs here.
package net.minecraft;

public class class_1386 extends class_1352 {
    public class_1386(class_1321 tameable) {
    }
}
