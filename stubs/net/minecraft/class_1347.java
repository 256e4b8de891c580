// Stand-in for Minecraft 1.17's SwimGoal (class_1347): added to a goal selector, it never runs here.
package net.minecraft;

public class class_1347 extends class_1352 {
    public class_1347(class_1308 mob) {
    }
}
