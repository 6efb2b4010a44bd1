// Minecraft 1.19.2 stand-in: StatusEffect.
package net.minecraft;

public class class_1291 {}
