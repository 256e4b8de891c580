// Stand-in for Minecraft 1.17's PrioritizedGoal (class_4135).
package net.minecraft;

public record class_4135(int method_19057, class_1352 method_19058) {
}
