// Stand-in for Minecraft 1.17's MushroomBlock (class_2381).
package net.minecraft;

public class class_2381 extends class_2248 {
}
