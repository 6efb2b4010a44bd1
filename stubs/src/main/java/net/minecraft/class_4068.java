// Minecraft 1.19.2 stand-in: Drawable.
package net.minecraft;

public interface class_4068 {}
