// Stand-in for Minecraft 1.17's Block (class_2248): one state per block.
package net.minecraft;

public class class_2248 {
    private final class_2680 defaultState = new class_2680(this);

    public class_2680 method_9564() {
        return this.defaultState;
    }
}
