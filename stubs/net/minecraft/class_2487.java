// Stand-in for Minecraft 1.17's NbtCompound (class_2487): named strings and ints.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public class class_2487 {
    private final Map<String, Object> entries = new HashMap<>();

    public void method_10582(String key, String value) {
        this.entries.put(key, value);
    }

    public void method_10569(String key, int value) {
        this.entries.put(key, value);
    }

    public String method_10558(String key) {
        return this.entries.get(key) instanceof String value ? value : "";
    }

    public int method_10550(String key) {
        return this.entries.get(key) instanceof Integer value ? value : 0;
    }

    public boolean method_33133() {
        return this.entries.isEmpty();
    }
}
