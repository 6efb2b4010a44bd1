// Minecraft 1.19.2 stand-in: ShapeContext.
package net.minecraft;

public interface class_3726 {}
