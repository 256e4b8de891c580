// Stand-in for Minecraft 1.17's SpawnSettings (class_5483) and SpawnEntry (class_1964): spawn entries by group.
package net.minecraft;

import java.util.ArrayList;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;

public class class_5483 {
    private final Map<class_1311, List<class_1964>> spawners = new EnumMap<>(class_1311.class);

    /**
     * An absent group gets a new list that is kept and can be changed; the game's entries are
     * immutable.
     */
    public List<class_1964> method_31004(class_1311 group) {
        return this.spawners.computeIfAbsent(group, key -> new ArrayList<>());
    }

    public static class class_1964 {
        public final class_1299<?> field_9389;
        public final int field_9388;
        public final int field_9387;
        private final int weight;

        public class_1964(class_1299<?> type, int weight, int minGroupSize, int maxGroupSize) {
            this.field_9389 = type;
            this.weight = weight;
            this.field_9388 = minGroupSize;
            this.field_9387 = maxGroupSize;
        }

        @Override
        public String toString() {
            return class_1299.method_5890(this.field_9389) + "*(" + this.field_9388 + "-" + this.field_9387 + "):" + this.weight;
        }
    }
}
