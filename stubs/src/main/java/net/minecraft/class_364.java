// Minecraft 1.19.2 stand-in: Element.
package net.minecraft;

public interface class_364 {}
