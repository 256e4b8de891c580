// Stand-in for Minecraft 1.17's DataTracker (class_2945): tracked values of one entity. Nothing is synced.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public class class_2945 {
    private final Map<class_2940<?>, Object> entries = new HashMap<>();

    public static <T> class_2940<T> method_12791(Class<? extends class_1297> entityClass, class_2941<T> handler) {
        return new class_2940<>();
    }

    public <T> void method_12784(class_2940<T> key, T initialValue) {
        this.entries.put(key, initialValue);
    }

    /**
     * A key never started here gives null; the game throws.
     */
    @SuppressWarnings("unchecked")
    public <T> T method_12789(class_2940<T> key) {
        return (T) this.entries.get(key);
    }

    public <T> void method_12778(class_2940<T> key, T value) {
        this.entries.put(key, value);
    }
}
