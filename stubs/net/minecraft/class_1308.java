// Stand-in for Minecraft 1.17's MobEntity (class_1308): goal selector, controls, navigation and pathfinding
// penalties. Goals are set up as in the game and never run.
package net.minecraft;

import java.util.EnumMap;
import java.util.Map;

public abstract class class_1308 extends class_1309 {
    public final class_1355 field_6201 = new class_1355();
    protected class_1333 field_6206;
    protected class_1335 field_6207;
    protected class_1408 field_6189;
    private final Map<class_7, Float> pathfindingPenalties = new EnumMap<>(class_7.class);

    protected class_1308(class_1299<? extends class_1308> type, class_1937 world) {
        super(type, world);
        this.field_6206 = new class_1333(this);
        this.field_6207 = new class_1335(this);
        this.field_6189 = this.method_5965(world);
        if (world != null && !world.field_9236) {
            this.method_5959();
        }
    }

    protected void method_5959() {
    }

    protected class_1408 method_5965(class_1937 world) {
        return new class_1409(this, world);
    }

    public static class_5132.class_5133 method_26828() {
        return new class_5132.class_5133();
    }

    public class_1315 method_5943(class_5425 world, class_1266 difficulty, class_3730 spawnReason, class_1315 entityData, class_2487 entityNbt) {
        // Returns the data untouched; the game's MobEntity also adds a random follow-range bonus
        // and may make the mob left-handed.
        return entityData;
    }

    public class_1408 method_5942() {
        return this.field_6189;
    }

    public class_1333 method_5988() {
        return this.field_6206;
    }

    public int method_5978() {
        return 40;
    }

    public boolean method_5934() {
        return false;
    }

    public float method_5944(class_7 nodeType) {
        // Unset types give 0, where the game uses each type's default penalty.
        return this.pathfindingPenalties.getOrDefault(nodeType, 0.0F);
    }

    public void method_5941(class_7 nodeType, float penalty) {
        this.pathfindingPenalties.put(nodeType, penalty);
    }

    protected class_1269 method_5992(class_1657 player, class_1268 hand) {
        return class_1269.field_5811;
    }
}
