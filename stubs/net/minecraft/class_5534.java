// Stand-in for Minecraft 1.17's FuzzyTargeting (class_5534): the stand-in world holds no paths, so no target
// is found.
package net.minecraft;

public class class_5534 {
    public static class_243 method_31527(class_1314 mob, int horizontalRange, int verticalRange) {
        return null;
    }
}
