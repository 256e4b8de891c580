// Stand-in for Minecraft 1.17's TameableEntity (class_1321): owner, tamed and sitting flags.
package net.minecraft;

public abstract class class_1321 extends class_1429 {
    private class_1309 owner;
    private boolean tamed;
    private boolean sitting;
    private boolean inSittingPose;

    protected class_1321(class_1299<? extends class_1321> type, class_1937 world) {
        super(type, world);
    }

    public boolean method_6181() {
        return this.tamed;
    }

    public void method_6173(boolean tamed) {
        this.tamed = tamed;
    }

    public void method_6170(class_1657 player) {
        this.method_6173(true);
        // Keeps the player object itself, where the game stores only the owner's UUID.
        this.owner = player;
    }

    public class_1309 method_6177() {
        return this.owner;
    }

    public boolean method_6171(class_1309 entity) {
        return entity == this.method_6177();
    }

    public boolean method_24345() {
        return this.sitting;
    }

    public void method_24346(boolean sitting) {
        this.sitting = sitting;
    }

    public boolean method_6172() {
        return this.inSittingPose;
    }

    public void method_6179(boolean inSittingPose) {
        this.inSittingPose = inSittingPose;
    }
}
