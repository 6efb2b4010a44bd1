// Minecraft 1.19.2 stand-in: ScreenHandlerType.
package net.minecraft;

public class class_3917<T extends class_1703> {}
