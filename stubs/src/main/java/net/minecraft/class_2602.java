// Minecraft 1.19.2 stand-in: ClientPlayPacketListener.
package net.minecraft;

public interface class_2602 extends class_2547 {}
