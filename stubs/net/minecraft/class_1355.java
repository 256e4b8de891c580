// Stand-in for Minecraft 1.17's GoalSelector (class_1355): the goals added, with their priorities.
package net.minecraft;

import java.util.LinkedHashSet;
import java.util.Set;

public class class_1355 {
    public final Set<class_4135> field_6461 = new LinkedHashSet<>();

    public void method_6277(int priority, class_1352 goal) {
        this.field_6461.add(new class_4135(priority, goal));
    }
}
