// Minecraft 1.19.2 stand-in: Bootstrap, loads the vanilla blocks, items and professions into their registries.
package net.minecraft;

public class class_2966 {
    public static void method_12851() {
        class_2246.field_10124.getClass();
        class_1802.field_8162.getClass();
        class_3852.field_17051.getClass();
    }
}
