// Stand-in for Minecraft 1.17's MushroomPlantBlock (class_2420).
package net.minecraft;

public class class_2420 extends class_2248 {
}
