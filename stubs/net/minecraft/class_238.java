// Stand-in for Minecraft 1.17's Box (class_238).
package net.minecraft;

public class class_238 {
    public final double field_1323;
    public final double field_1322;
    public final double field_1321;
    public final double field_1320;
    public final double field_1325;
    public final double field_1324;

    /**
     * Unlike the game, which sorts each pair, the corners are kept as given, so min must not
     * exceed max.
     */
    public class_238(double minX, double minY, double minZ, double maxX, double maxY, double maxZ) {
        this.field_1323 = minX;
        this.field_1322 = minY;
        this.field_1321 = minZ;
        this.field_1320 = maxX;
        this.field_1325 = maxY;
        this.field_1324 = maxZ;
    }

    public class_238 method_1014(double value) {
        return new class_238(this.field_1323 - value, this.field_1322 - value, this.field_1321 - value, this.field_1320 + value, this.field_1325 + value, this.field_1324 + value);
    }

    public boolean method_994(class_238 box) {
        return this.field_1323 < box.field_1320 && this.field_1320 > box.field_1323 && this.field_1322 < box.field_1325 && this.field_1325 > box.field_1322 && this.field_1321 < box.field_1324 && this.field_1324 > box.field_1321;
    }
}
