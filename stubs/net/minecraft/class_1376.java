// Stand-in for Minecraft 1.17's LookAroundGoal (class_1376): added to a goal selector, it never runs here.
package net.minecraft;

public class class_1376 extends class_1352 {
    public class_1376(class_1308 mob) {
    }
}
