// Minecraft 1.19.2 stand-in: PacketListener.
package net.minecraft;

public interface class_2547 {}
