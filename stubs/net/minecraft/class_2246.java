// Stand-in for Minecraft 1.17's Blocks (class_2246): the blocks the mod reads.
package net.minecraft;

public class class_2246 {
    public static final class_2248 field_10124 = new class_2248();
    public static final class_2248 field_10223 = new class_2248();
    public static final class_2248 field_10556 = new class_2381();
    public static final class_2248 field_10580 = new class_2381();
    public static final class_2248 field_10240 = new class_2381();
    public static final class_2248 field_10251 = new class_2420();
    public static final class_2248 field_10559 = new class_2420();
}
