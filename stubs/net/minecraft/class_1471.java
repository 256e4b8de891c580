// Stand-in for Minecraft 1.17's TameableShoulderEntity (class_1471): mounting onto a player's shoulder.
package net.minecraft;

public abstract class class_1471 extends class_1321 {
    protected class_1471(class_1299<? extends class_1471> type, class_1937 world) {
        super(type, world);
    }

    public boolean method_6627(class_3222 player) {
        class_2487 nbt = new class_2487();
        nbt.method_10582("id", this.method_5653());
        this.method_5647(nbt);
        if (player.method_7298(nbt)) {
            this.method_31472();
            return true;
        }
        return false;
    }
}
