// Stand-in for Minecraft 1.17's SpawnGroup (class_1311).
package net.minecraft;

public enum class_1311 {
    field_6294("creature");

    private final String name;

    class_1311(String name) {
        this.name = name;
    }

    public String method_6133() {
        return this.name;
    }
}
