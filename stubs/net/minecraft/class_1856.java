// Stand-in for Minecraft 1.17's Ingredient (class_1856): a set of items.
package net.minecraft;

import java.util.Arrays;
import java.util.Set;
import java.util.stream.Collectors;

public class class_1856 {
    private final Set<class_1792> items;

    private class_1856(Set<class_1792> items) {
        this.items = items;
    }

    public static class_1856 method_8091(class_1935... items) {
        return new class_1856(Arrays.stream(items).map(class_1935::method_8389).collect(Collectors.toSet()));
    }

    /**
     * Unlike the game, a null stack throws here instead of giving false.
     */
    public boolean method_8093(class_1799 stack) {
        return this.items.contains(stack.method_7909());
    }
}
