// Stand-in for Minecraft 1.17's DamageSource (class_1282).
package net.minecraft;

public record class_1282(String method_5525, class_1297 method_5529) {
    public static class_1282 method_5532(class_1657 player) {
        return new class_1282("player", player);
    }
}
