// Stand-in for Minecraft 1.17's Goal (class_1352) and its Control (class_4134): the stand-in runs no AI.
package net.minecraft;

import java.util.EnumSet;

public abstract class class_1352 {
    public void method_6265(EnumSet<class_4134> controls) {
    }

    public enum class_4134 {
        field_18405,
        field_18406
    }
}
