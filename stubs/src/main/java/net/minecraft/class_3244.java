// Minecraft 1.19.2 stand-in: ServerPlayNetworkHandler, the creative slot packet.
package net.minecraft;

public class class_3244 implements class_2792 {
    public class_3222 field_14140;

    public class_3244(class_3222 player) { field_14140 = player; }

    /**
     * Only sets the slot; the game also checks the stack and drops it when the slot is negative.
     */
    public void method_12070(class_2873 packet) {
        int slot = packet.method_12481();
        if (field_14140.field_13974.method_14268() && slot >= 1 && slot <= 45) field_14140.field_7498.method_7611(slot).method_7673(packet.method_12479());
    }
}
