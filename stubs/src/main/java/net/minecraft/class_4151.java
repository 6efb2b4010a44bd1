// Minecraft 1.19.2 stand-in: EntityInteraction.
package net.minecraft;

public interface class_4151 {
    class_4151 field_18478 = new class_4151() {};
}
