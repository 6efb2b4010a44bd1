// Minecraft 1.19.2 stand-in: MerchantScreenHandler; closing it ends the trade.
package net.minecraft;

public class class_1728 extends class_1703 {
    private final class_1915 field_7863;

    public class_1728(int syncId, class_1661 inventory, class_1915 merchant) {
        super(null, syncId);
        field_7863 = merchant;
    }

    /**
     * Always empty, unlike Minecraft's shift-click transfer.
     */
    public class_1799 method_7601(class_1657 player, int index) { return class_1799.field_8037; }
    public void method_7595(class_1657 player) { field_7863.method_8259(null); }
}
