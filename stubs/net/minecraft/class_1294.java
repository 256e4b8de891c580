// Stand-in for Minecraft 1.17's StatusEffects (class_1294): the effect the mod gives.
package net.minecraft;

public class class_1294 {
    public static final class_1291 field_5899 = new class_1291();
}
