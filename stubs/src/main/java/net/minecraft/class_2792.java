// Minecraft 1.19.2 stand-in: ServerPlayPacketListener.
package net.minecraft;

public interface class_2792 extends class_2547 {
    void method_12070(class_2873 packet);
}
