// Stand-in for Minecraft 1.17's LivingEntity (class_1309): health from the type's default attributes, held
// items and status effects.
package net.minecraft;

import java.util.EnumMap;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;

public abstract class class_1309 extends class_1297 {
    private final class_5132 attributes;
    private final Map<class_1268, class_1799> hands = new EnumMap<>(class_1268.class);
    private final Map<class_1291, class_1293> effects = new HashMap<>();
    private float health;

    protected class_1309(class_1299<? extends class_1309> type, class_1937 world) {
        super(type, world);
        this.attributes = class_5135.method_26873(type);
        this.health = this.method_6063();
    }

    public double method_26825(class_1320 attribute) {
        return this.attributes == null ? attribute.method_6169() : this.attributes.method_26862(attribute);
    }

    public float method_6063() {
        return (float) this.method_26825(class_5134.field_23716);
    }

    public float method_6032() {
        return this.health;
    }

    public void method_6033(float health) {
        this.health = class_3532.method_15363(health, 0.0F, this.method_6063());
    }

    public void method_6025(float amount) {
        this.method_6033(this.health + amount);
    }

    public boolean method_29504() {
        return this.health <= 0.0F;
    }

    @Override
    public boolean method_5643(class_1282 source, float amount) {
        // Subtracts the full amount and always returns true; the game also applies
        // invulnerability, armor and resistance, and can refuse.
        this.method_6033(this.health - amount);
        return true;
    }

    public Random method_6051() {
        return this.field_5974;
    }

    public boolean method_6092(class_1293 effect) {
        // Always accepts, replacing any same effect; the game can refuse or merge it.
        this.effects.put(effect.method_5579(), effect);
        return true;
    }

    public boolean method_6059(class_1291 effect) {
        return this.effects.containsKey(effect);
    }

    public class_1799 method_5998(class_1268 hand) {
        return this.hands.getOrDefault(hand, class_1799.field_8037);
    }

    public void method_6122(class_1268 hand, class_1799 stack) {
        this.hands.put(hand, stack);
    }

    public void method_6007() {
    }

    public void method_6006(class_2338 songPosition, boolean playing) {
    }
}
