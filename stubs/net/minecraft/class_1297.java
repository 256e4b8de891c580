// Stand-in for Minecraft 1.17's Entity (class_1297): type, world, position, box, velocity, tracked data and NBT.
// There is no physics: values change only when code sets them.
package net.minecraft;

import java.util.Random;

public abstract class class_1297 {
    public class_1937 field_6002;
    protected final Random field_5974 = new Random();
    public int field_6012;
    public boolean field_5952;
    protected final class_2945 field_6011 = new class_2945();
    private final class_1299<?> type;
    private double x;
    private double y;
    private double z;
    private class_243 velocity = new class_243(0.0D, 0.0D, 0.0D);
    private boolean invisible;
    private boolean sneaking;

    public class_1297(class_1299<?> type, class_1937 world) {
        this.type = type;
        this.field_6002 = world;
        this.method_5693();
    }

    protected void method_5693() {
    }

    public void method_5814(double x, double y, double z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    public double method_23317() {
        return this.x;
    }

    public double method_23318() {
        return this.y;
    }

    public double method_23321() {
        return this.z;
    }

    public class_243 method_19538() {
        return new class_243(this.x, this.y, this.z);
    }

    public class_2338 method_24515() {
        return new class_2338(class_3532.method_15357(this.x), class_3532.method_15357(this.y), class_3532.method_15357(this.z));
    }

    public class_238 method_5829() {
        double halfWidth = this.type.method_17685() / 2.0D;
        return new class_238(this.x - halfWidth, this.y, this.z - halfWidth, this.x + halfWidth, this.y + this.type.method_17686(), this.z + halfWidth);
    }

    public double method_5858(class_1297 entity) {
        double dx = this.x - entity.x;
        double dy = this.y - entity.y;
        double dz = this.z - entity.z;
        return dx * dx + dy * dy + dz * dz;
    }

    public class_243 method_18798() {
        return this.velocity;
    }

    public void method_18799(class_243 velocity) {
        this.velocity = velocity;
    }

    /**
     * Always false; the game's Entity reports whether it has a vehicle.
     */
    public boolean method_5765() {
        return false;
    }

    public boolean method_5799() {
        return false;
    }

    public boolean method_5767() {
        return this.invisible;
    }

    public void method_5648(boolean invisible) {
        this.invisible = invisible;
    }

    /**
     * Always false, where the game reads the silent flag, so method_5783 always plays.
     */
    public boolean method_5701() {
        return false;
    }

    public boolean method_18276() {
        return this.sneaking;
    }

    public void method_5660(boolean sneaking) {
        this.sneaking = sneaking;
    }

    public boolean method_5655() {
        return false;
    }

    public class_3419 method_5634() {
        return class_3419.field_15254;
    }

    public boolean method_5643(class_1282 source, float amount) {
        return false;
    }

    public void method_5783(class_3414 sound, float volume, float pitch) {
        if (!this.method_5701()) {
            this.field_6002.method_8465(null, this.x, this.y, this.z, sound, this.method_5634(), volume, pitch);
        }
    }

    public String method_5653() {
        return class_1299.method_5890(this.type).toString();
    }

    /**
     * Writes only subclass data; the game also writes position, motion, UUID and more.
     */
    public class_2487 method_5647(class_2487 nbt) {
        this.method_5652(nbt);
        return nbt;
    }

    /**
     * Likewise reads only subclass data.
     */
    public void method_5651(class_2487 nbt) {
        this.method_5749(nbt);
    }

    public void method_5652(class_2487 nbt) {
    }

    public void method_5749(class_2487 nbt) {
    }

    public void method_31472() {
        this.field_6002.entities.remove(this);
    }
}
