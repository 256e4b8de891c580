// Stand-in for Minecraft 1.17's Screen (class_437): nothing is drawn.
package net.minecraft;

public class class_437 {
}
