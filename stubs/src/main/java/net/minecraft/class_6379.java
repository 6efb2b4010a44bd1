// Minecraft 1.19.2 stand-in: Selectable.
package net.minecraft;

public interface class_6379 {}
