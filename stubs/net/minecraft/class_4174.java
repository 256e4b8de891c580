// Stand-in for Minecraft 1.17's FoodComponent (class_4174).
package net.minecraft;

public record class_4174(int method_19230) {
}
