// Stand-in for Minecraft 1.17's BlockState (class_2680).
package net.minecraft;

public record class_2680(class_2248 method_26204) {
    public boolean method_27852(class_2248 block) {
        return this.method_26204 == block;
    }
}
