// Stand-in for Minecraft 1.17's PathNodeType (class_7).
package net.minecraft;

public enum class_7 {
    field_18
}
