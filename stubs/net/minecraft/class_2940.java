// Stand-in for Minecraft 1.17's TrackedData (class_2940): a key into the data tracker.
package net.minecraft;

public final class class_2940<T> {
}
