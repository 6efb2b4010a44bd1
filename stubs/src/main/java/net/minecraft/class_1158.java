// Minecraft 1.19.2 stand-in: Quaternion.
package net.minecraft;

public final class class_1158 {}
