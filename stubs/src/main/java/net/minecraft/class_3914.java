// Minecraft 1.19.2 stand-in: ScreenHandlerContext.
package net.minecraft;

public interface class_3914 {}
