// Stand-in for Minecraft 1.17's SoundEvents (class_3417): the sound the mod plays.
package net.minecraft;

public class class_3417 {
    public static final class_3414 field_14960 = new class_3414(new class_2960("entity.parrot.eat"));
}
