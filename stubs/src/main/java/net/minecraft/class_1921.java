// Minecraft 1.19.2 stand-in: RenderLayer.
package net.minecraft;

public abstract class class_1921 {}
