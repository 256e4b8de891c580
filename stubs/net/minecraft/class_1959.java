// Stand-in for Minecraft 1.17's Biome (class_1959) and its Category (class_1961).
package net.minecraft;

public class class_1959 {
    private final class_1961 category;
    private final class_5483 spawnSettings = new class_5483();

    public class_1959(class_1961 category) {
        this.category = category;
    }

    public class_1961 method_8688() {
        return this.category;
    }

    public class_5483 method_30966() {
        return this.spawnSettings;
    }

    /**
     * Only three of the game's categories are defined here.
     */
    public enum class_1961 implements class_3542 {
        field_9358("jungle"),
        field_9364("swamp"),
        field_9365("mushroom");

        private final String name;

        class_1961(String name) {
            this.name = name;
        }

        public String method_15434() {
            return this.name;
        }
    }
}
