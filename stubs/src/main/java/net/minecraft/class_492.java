// Minecraft 1.19.2 stand-in: MerchantScreen.
package net.minecraft;

public class class_492 extends class_465<class_1728> {
    public class_492(class_1728 handler, class_1661 inventory, class_2561 title) {
        super(handler, inventory, title);
        field_2792 = 276;
    }

    /**
     * Adds no trade buttons, unlike Minecraft.
     */
    protected void method_25426() { super.method_25426(); }
}
