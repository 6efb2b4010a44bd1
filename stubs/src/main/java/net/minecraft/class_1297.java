// Minecraft 1.19.2 stand-in: Entity: UUID, position, name, level and removal, saved through NBT.
package net.minecraft;

import java.util.UUID;

/**
 * Sound playing does nothing, and NBT holds only the UUID, the custom name as plain text and what
 * subclasses add, whereas the game's entity plays sounds, also saves position, rotation and
 * motion, and stores the name as JSON text.
 */
public abstract class class_1297 implements class_5568, class_1275 {
    public class_1937 field_6002;
    private class_1297.class_5529 field_26995;
    public float field_5982, field_6004;
    public double field_6014, field_5969;
    protected UUID field_6021 = UUID.randomUUID();
    private final class_1299<?> type;
    private class_243 pos = new class_243(0, 0, 0);
    private float yaw, pitch;
    private boolean sneaking;
    private class_2561 customName;

    public class_1297(class_1299<?> type, class_1937 world) { this.type = type; field_6002 = world; }

    public UUID method_5667() { return field_6021; }
    public void method_5826(UUID uuid) { field_6021 = uuid; }
    public void method_5814(double x, double y, double z) { pos = new class_243(x, y, z); }
    public class_243 method_19538() { return pos; }
    public float method_17682() { return type.height; }
    public class_238 method_5829() { double w = type.width / 2; return new class_238(pos.field_1352 - w, pos.field_1351, pos.field_1350 - w, pos.field_1352 + w, pos.field_1351 + type.height, pos.field_1350 + w); }
    public float method_5739(class_1297 other) { return (float) pos.method_1022(other.pos); }
    public class_2338 method_23312() { return new class_2338((int) Math.floor(pos.field_1352), (int) Math.floor(pos.field_1351 - 0.2), (int) Math.floor(pos.field_1350)); }
    public boolean method_18276() { return sneaking; }
    public void method_5660(boolean sneaking) { this.sneaking = sneaking; }
    public float method_36454() { return yaw; }
    public void method_36456(float yaw) { this.yaw = yaw; }
    public void method_36457(float pitch) { this.pitch = pitch; }
    public void method_5665(class_2561 name) { customName = name; }
    public class_2561 method_5797() { return customName; }
    public boolean method_16914() { return customName != null; }
    public boolean method_31481() { return field_26995 != null; }
    public boolean method_5805() { return !method_31481(); }
    public class_1937 method_37908() { return field_6002; }
    public void method_5783(class_3414 sound, float volume, float pitch) {}

    public void method_5650(class_1297.class_5529 reason) {
        field_26995 = reason;
        field_6002.entities.remove(this);
    }

    public class_2487 method_5647(class_2487 nbt) {
        nbt.method_25927("UUID", field_6021);
        if (customName != null) nbt.method_10582("CustomName", customName.getString());
        method_5652(nbt);
        return nbt;
    }

    public void method_5651(class_2487 nbt) {
        if (nbt.method_25928("UUID")) field_6021 = nbt.method_25926("UUID");
        if (nbt.method_10545("CustomName")) customName = class_2561.method_43470(nbt.method_10558("CustomName"));
        method_5749(nbt);
    }

    protected void method_5652(class_2487 nbt) {}
    protected void method_5749(class_2487 nbt) {}

    public enum class_5529 { field_26998, field_26999 }
}
