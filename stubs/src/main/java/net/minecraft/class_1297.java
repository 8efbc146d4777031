// Stand-in for Minecraft's Entity: position, velocity, box, age and sneaking.
package net.minecraft;

import java.util.UUID;

public abstract class class_1297 {
    private final UUID uuid = UUID.randomUUID();
    public class_243 pos = new class_243(0, 0, 0);
    private class_243 velocity = new class_243(0, 0, 0);
    public boolean sneaking;
    public boolean field_6037;
    public int field_6012;

    public UUID method_5667() { return uuid; }
    public class_243 method_73189() { return pos; }
    public double method_23317() { return pos.field_1352; }
    public double method_23318() { return pos.field_1351; }
    public double method_23321() { return pos.field_1350; }
    public class_243 method_18798() { return velocity; }
    public void method_18799(class_243 velocity) { this.velocity = velocity; }
    public boolean method_5715() { return sneaking; }
    public class_8109 method_48923() { return new class_8109(); }

    /**
     * Every entity gets a box 0.6 wide and 1.8 tall here, whereas Minecraft sizes the box by
     * entity type.
     */
    public class_238 method_5829() {
        return new class_238(pos.field_1352 - 0.3, pos.field_1351, pos.field_1350 - 0.3,
                pos.field_1352 + 0.3, pos.field_1351 + 1.8, pos.field_1350 + 0.3);
    }

    public abstract boolean method_5805();

    public abstract void method_64419(class_1282 source, float amount);
}
