// Minecraft 1.19.2 stand-in: InteractionObserver.
package net.minecraft;

public interface class_4094 {}
