// Minecraft 1.19.2 stand-in: Packet.
package net.minecraft;

public interface class_2596<T extends class_2547> {}
