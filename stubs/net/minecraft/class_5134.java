// Stand-in for Minecraft 1.17's EntityAttributes (class_5134): the attributes the mod sets.
package net.minecraft;

public class class_5134 {
    public static final class_1320 field_23716 = new class_1320("attribute.name.generic.max_health", 20.0D);
    public static final class_1320 field_23719 = new class_1320("attribute.name.generic.movement_speed", 0.7D);
    public static final class_1320 field_23720 = new class_1320("attribute.name.generic.flying_speed", 0.4D);
}
