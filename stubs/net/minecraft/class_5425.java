// Stand-in for Minecraft 1.17's ServerWorldAccess (class_5425).
package net.minecraft;

public interface class_5425 {
}
