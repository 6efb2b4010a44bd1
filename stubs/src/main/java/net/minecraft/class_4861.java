// Minecraft 1.19.2 stand-in: ForgingScreenHandler: two inputs and the result.
package net.minecraft;

public abstract class class_4861 extends class_1703 {
    protected final class_1657 field_22482;

    public class_4861(class_3917<?> type, int syncId, class_1661 inventory, class_3914 context) {
        super(type, syncId);
        field_22482 = inventory.field_7546;
        addSlots(class_2371.method_10213(3, class_1799.field_8037));
    }

    public abstract void method_24928();

    /**
     * Unlike Minecraft, shift-clicking moves nothing here.
     */
    public class_1799 method_7601(class_1657 player, int index) { return class_1799.field_8037; }
}
