// Minecraft 1.19.2 stand-in: TooltipContext.
package net.minecraft;

public interface class_1836 {}
