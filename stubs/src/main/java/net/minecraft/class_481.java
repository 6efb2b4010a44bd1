// Minecraft 1.19.2 stand-in: CreativeInventoryScreen, only its menu: 45 picker slots then the hotbar.
package net.minecraft;

public class class_481 {
    public static class class_483 extends class_1703 {
        private final class_1703 field_29349;

        public class_483(class_1657 player) {
            super(null, 0);
            field_29349 = player.field_7498;
            // Picker slots get a fresh empty list here; Minecraft backs them with a shared 45-slot
            // inventory.
            addSlots(class_2371.method_10213(45, class_1799.field_8037));
            addSlots(player.method_31548().field_7547.subList(0, 9));
        }

        public class_1799 method_34255() { return field_29349.method_34255(); }
        public void method_34254(class_1799 stack) { field_29349.method_34254(stack); }

        public class_1799 method_7601(class_1657 player, int index) {
            if (index >= field_7761.size() - 9 && index < field_7761.size()) {
                class_1735 slot = field_7761.get(index);
                if (slot.method_7681()) slot.method_7673(class_1799.field_8037);
            }
            return class_1799.field_8037;
        }
    }
}
