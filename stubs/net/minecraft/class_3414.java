// Stand-in for Minecraft 1.17's SoundEvent (class_3414).
package net.minecraft;

public record class_3414(class_2960 method_14833) {
}
