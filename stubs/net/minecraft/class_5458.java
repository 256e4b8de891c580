// Stand-in for Minecraft 1.17's BuiltinRegistries (class_5458): the biomes of the stand-in world.
package net.minecraft;

public class class_5458 {
    public static final class_2378<class_1959> field_25933 = new class_2378<>();

    static {
        class_2378.method_10226(field_25933, "jungle", new class_1959(class_1959.class_1961.field_9358));
        class_2378.method_10226(field_25933, "mushroom_fields", new class_1959(class_1959.class_1961.field_9365));
        class_2378.method_10226(field_25933, "swamp", new class_1959(class_1959.class_1961.field_9364));
    }
}
