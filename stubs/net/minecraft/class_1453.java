// Stand-in for Minecraft 1.17's ParrotEntity (class_1453): its taming seeds and cookie, and the goal setup
// that mixins target. The parrot's own goals and behaviour are not stood in for.
package net.minecraft;

import java.util.Set;

public class class_1453 extends class_1471 implements class_1432 {
    private static final class_1792 field_6828 = class_1802.field_8423;
    private static final Set<class_1792> field_6825 = Set.of(class_1802.field_8317, class_1802.field_8188, class_1802.field_8706, class_1802.field_8309);

    public class_1453(class_1299<? extends class_1453> type, class_1937 world) {
        super(type, world);
    }

    @Override
    protected void method_5959() {
    }

    public boolean method_6581() {
        return !this.field_5952;
    }

    public class_1296 method_5613(class_3218 world, class_1296 entity) {
        return null;
    }
}
