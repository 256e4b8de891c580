// Stand-in for Minecraft 1.17's PlayerEntityRenderer (class_1007).
package net.minecraft;

public abstract class class_1007 extends class_922<class_742, class_591<class_742>> {
    /**
     * slim is ignored here; the game picks the slim-armed model from it.
     */
    public class_1007(class_5617.class_5618 ctx, boolean slim) {
        super(ctx, new class_591<>(), 0.5F);
    }
}
