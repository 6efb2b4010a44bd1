// Minecraft 1.19.2 stand-in: LivingEntity: health, status effects, sleep.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public abstract class class_1309 extends class_1297 {
    public float field_6283, field_6220, field_6241, field_6259, field_6251;
    public int field_6213;
    private float health = 20, movementSpeed;
    private class_2338 sleepingPos;
    private final Map<class_1291, class_1293> effects = new HashMap<>();

    public class_1309(class_1299<?> type, class_1937 world) { super(type, world); }

    public boolean method_6109() { return false; }
    public boolean method_5805() { return super.method_5805() && health > 0; }
    /**
     * Stores any value; Minecraft clamps health to between 0 and the maximum health.
     */
    public void method_6033(float health) { this.health = health; }
    public boolean method_6092(class_1293 effect) { effects.put(effect.type, effect); return true; }
    public boolean method_6059(class_1291 type) { return effects.containsKey(type); }
    public void method_18403(class_2338 pos) { sleepingPos = pos; }
    public boolean method_6113() { return sleepingPos != null; }
    public float method_6017() { return 1.0F; }
    public void method_6125(float speed) { movementSpeed = speed; }

    protected void method_5652(class_2487 nbt) { nbt.method_10548("Health", health); }
    protected void method_5749(class_2487 nbt) { if (nbt.method_10545("Health")) health = nbt.method_10583("Health"); }
}
