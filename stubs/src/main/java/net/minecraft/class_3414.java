// Minecraft 1.19.2 stand-in: SoundEvent.
package net.minecraft;

public class class_3414 {}
