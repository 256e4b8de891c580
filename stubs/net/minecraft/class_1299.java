// Stand-in for Minecraft 1.17's EntityType (class_1299), its Builder (class_1300) and EntityFactory (class_4049):
// factory, spawn group and size; ids come from the entity type registry.
package net.minecraft;

import java.util.Optional;

public class class_1299<T extends class_1297> {
    public static final class_1299<class_1657> field_6097 = class_2378.method_10226(class_2378.field_11145, "player", new class_1299<>(null, null, 0.6F, 1.8F));
    public static final class_1299<class_1453> field_6104 = class_2378.method_10226(class_2378.field_11145, "parrot", class_1300.method_5903(class_1453::new, class_1311.field_6294).method_17687(0.5F, 0.9F).method_5905("parrot"));
    private final class_4049<T> factory;
    private final class_1311 spawnGroup;
    private final float width;
    private final float height;

    private class_1299(class_4049<T> factory, class_1311 spawnGroup, float width, float height) {
        this.factory = factory;
        this.spawnGroup = spawnGroup;
        this.width = width;
        this.height = height;
    }

    public static Optional<class_1299<?>> method_5898(String id) {
        return class_2378.field_11145.method_17966(class_2960.method_12829(id));
    }

    public static class_2960 method_5890(class_1299<?> type) {
        return class_2378.field_11145.method_10221(type);
    }

    public T method_5883(class_1937 world) {
        return this.factory.create(this, world);
    }

    public class_1311 method_5891() {
        return this.spawnGroup;
    }

    public float method_17685() {
        return this.width;
    }

    public float method_17686() {
        return this.height;
    }

    public static class class_1300<T extends class_1297> {
        private final class_4049<T> factory;
        private final class_1311 spawnGroup;
        private float width = 0.6F;
        private float height = 1.8F;

        private class_1300(class_4049<T> factory, class_1311 spawnGroup) {
            this.factory = factory;
            this.spawnGroup = spawnGroup;
        }

        public static <T extends class_1297> class_1300<T> method_5903(class_4049<T> factory, class_1311 spawnGroup) {
            return new class_1300<>(factory, spawnGroup);
        }

        public class_1300<T> method_17687(float width, float height) {
            this.width = width;
            this.height = height;
            return this;
        }

        /**
         * The id is ignored; the game uses it to look up a data fixer type.
         */
        public class_1299<T> method_5905(String id) {
            return new class_1299<>(this.factory, this.spawnGroup, this.width, this.height);
        }
    }

    @FunctionalInterface
    public interface class_4049<T extends class_1297> {
        T create(class_1299<T> type, class_1937 world);
    }
}
