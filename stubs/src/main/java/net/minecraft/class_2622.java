// Minecraft 1.19.2 stand-in: BlockEntityUpdateS2CPacket; the block entity reaches the client through BlockEntityHooks.syncData.
package net.minecraft;

public class class_2622 implements class_2596<class_2602> {
    public static class_2622 method_38585(class_2586 blockEntity) { return new class_2622(); }
}
