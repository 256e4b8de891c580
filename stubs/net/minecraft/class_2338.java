// Stand-in for Minecraft 1.17's BlockPos (class_2338) and its Mutable (class_2339).
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_2338 extends class_2382 {
    public class_2338(int x, int y, int z) {
        super(x, y, z);
    }

    // x varies fastest, then y, then z.
    public static Iterable<class_2338> method_10094(int minX, int minY, int minZ, int maxX, int maxY, int maxZ) {
        // The game reuses one mutable position per step; here each is a new object and keeps its
        // value.
        List<class_2338> positions = new ArrayList<>();
        for (int z = minZ; z <= maxZ; z++) {
            for (int y = minY; y <= maxY; y++) {
                for (int x = minX; x <= maxX; x++) {
                    positions.add(new class_2338(x, y, z));
                }
            }
        }
        return positions;
    }

    public static class class_2339 extends class_2338 {
        public class_2339() {
            super(0, 0, 0);
        }

        public class_2339 method_25505(class_2382 pos, class_2350 direction) {
            this.x = pos.x + direction.offsetX;
            this.y = pos.y + direction.offsetY;
            this.z = pos.z + direction.offsetZ;
            return this;
        }
    }
}
