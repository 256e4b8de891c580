// Stand-in for Minecraft 1.17's SpawnReason (class_3730).
package net.minecraft;

public enum class_3730 {
}
