// Stand-in for Minecraft 1.17's Vec3i (class_2382).
package net.minecraft;

public class class_2382 {
    protected int x;
    protected int y;
    protected int z;

    public class_2382(int x, int y, int z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    public int method_10263() {
        return this.x;
    }

    public int method_10264() {
        return this.y;
    }

    public int method_10260() {
        return this.z;
    }

    // Measured from the centre of the block.
    public boolean method_19769(class_2374 pos, double distance) {
        double dx = this.x + 0.5D - pos.method_10216();
        double dy = this.y + 0.5D - pos.method_10214();
        double dz = this.z + 0.5D - pos.method_10215();
        return dx * dx + dy * dy + dz * dz < distance * distance;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof class_2382 v && v.x == this.x && v.y == this.y && v.z == this.z;
    }

    @Override
    public int hashCode() {
        return (this.y + this.z * 31) * 31 + this.x;
    }
}
