// Stand-in for Minecraft 1.17's LookControl (class_1333): where the mob was last told to look.
package net.minecraft;

public class class_1333 {
    private double lookX;
    private double lookY;
    private double lookZ;

    public class_1333(class_1308 entity) {
    }

    /**
     * Feet y here; the game uses eye or box-middle height.
     */
    public void method_6226(class_1297 entity, float maxYawChange, float maxPitchChange) {
        this.lookX = entity.method_23317();
        this.lookY = entity.method_23318();
        this.lookZ = entity.method_23321();
    }

    public double method_6225() {
        return this.lookX;
    }

    public double method_6227() {
        return this.lookY;
    }

    public double method_6228() {
        return this.lookZ;
    }
}
