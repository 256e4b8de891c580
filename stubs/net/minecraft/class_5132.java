// Stand-in for Minecraft 1.17's DefaultAttributeContainer (class_5132) and its Builder (class_5133).
package net.minecraft;

import java.util.LinkedHashMap;
import java.util.Map;

public record class_5132(Map<class_1320, Double> instances) {
    /**
     * A missing attribute gives its default value here; the game throws.
     */
    public double method_26862(class_1320 attribute) {
        return this.instances.getOrDefault(attribute, attribute.method_6169());
    }

    public static class class_5133 {
        private final Map<class_1320, Double> instances = new LinkedHashMap<>();

        public class_5133 method_26868(class_1320 attribute, double baseValue) {
            this.instances.put(attribute, baseValue);
            return this;
        }

        public class_5132 method_26866() {
            return new class_5132(new LinkedHashMap<>(this.instances));
        }
    }
}
