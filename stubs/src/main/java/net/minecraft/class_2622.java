// Minecraft 1.19.2 stand-in: BlockEntityUpdateS2CPacket.
package net.minecraft;

public class class_2622 implements class_2596<class_2602> {
    final class_2338 pos;
    final class_2487 nbt;

    class_2622(class_2338 pos, class_2487 nbt) { this.pos = pos; this.nbt = nbt; }

    public static class_2622 method_38585(class_2586 blockEntity) { return new class_2622(blockEntity.method_11016(), blockEntity.method_16887()); }
}
