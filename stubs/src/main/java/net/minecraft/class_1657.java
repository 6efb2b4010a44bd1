// Minecraft 1.19.2 stand-in: PlayerEntity: inventory, hands, xp levels, open menu, received messages.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

public abstract class class_1657 extends class_1309 {
    private final class_1661 inventory = new class_1661(this);
    public final class_1723 field_7498 = new class_1723(inventory);
    public class_1703 field_7512 = field_7498;
    public int field_7520;
    public final List<class_2561> messages = new ArrayList<>();
    int syncId;

    public class_1657(class_1937 world, UUID uuid) {
        super(class_1299.field_6097, world);
        field_6021 = uuid;
    }

    public class_1661 method_31548() { return inventory; }
    public boolean method_7270(class_1799 stack) { return inventory.method_7394(stack); }
    public void method_7353(class_2561 message, boolean overlay) { messages.add(message); }
    public void method_7316(int levels) { field_7520 = Math.max(0, field_7520 + levels); }
    public boolean method_7337() { return false; }
    public boolean method_7340() { return false; }
    public void method_17354(int syncId, class_1916 offers, int level, int xp, boolean leveled, boolean refreshable) {}

    public class_1799 method_5998(class_1268 hand) {
        // No range check on the selected slot; Minecraft gives an empty stack outside the hotbar.
        return hand == class_1268.field_5808 ? inventory.field_7547.get(inventory.field_7545) : inventory.field_7544.get(0);
    }

    public void method_6122(class_1268 hand, class_1799 stack) {
        if (hand == class_1268.field_5808) inventory.field_7547.set(inventory.field_7545, stack);
        else inventory.field_7544.set(0, stack);
    }

    public void method_7346() {
        field_7512.method_7595(this);
        field_7512 = field_7498;
    }
}
