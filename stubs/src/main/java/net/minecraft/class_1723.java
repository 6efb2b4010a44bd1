// Minecraft 1.19.2 stand-in: PlayerScreenHandler: 0-8 crafting and armor, 9-35 main, 36-44 hotbar, 45 off hand.
package net.minecraft;

public class class_1723 extends class_1703 {
    public class_1723(class_1661 inventory) {
        super(null, 0);
        addSlots(class_2371.method_10213(9, class_1799.field_8037));
        addSlots(inventory.field_7547.subList(9, 36));
        addSlots(inventory.field_7547.subList(0, 9));
        addSlots(inventory.field_7544);
    }

    /**
     * Always empty, unlike Minecraft's shift-click transfer.
     */
    public class_1799 method_7601(class_1657 player, int index) { return class_1799.field_8037; }
}
