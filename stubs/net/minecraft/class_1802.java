// Stand-in for Minecraft 1.17's Items (class_1802): the items the mod reads, with their food values.
package net.minecraft;

/**
 * Foods here keep only a hunger value, without the game's saturation.
 */
public class class_1802 {
    public static final class_1792 field_8162 = new class_1792(null);
    public static final class_1792 field_8279 = new class_1792(new class_4174(4));
    public static final class_1792 field_8179 = new class_1792(new class_4174(3));
    public static final class_1792 field_8186 = new class_1792(new class_4174(1));
    public static final class_1792 field_8497 = new class_1792(new class_4174(2));
    public static final class_1792 field_8423 = new class_1792(new class_4174(2));
    public static final class_1792 field_8317 = new class_1792(null);
    public static final class_1792 field_8188 = new class_1792(null);
    public static final class_1792 field_8706 = new class_1792(null);
    public static final class_1792 field_8309 = new class_1792(null);
}
