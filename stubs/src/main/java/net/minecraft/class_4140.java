// Minecraft 1.19.2 stand-in: MemoryModuleType.
package net.minecraft;

public class class_4140<U> {}
