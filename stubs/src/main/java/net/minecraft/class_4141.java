// Minecraft 1.19.2 stand-in: MemoryModuleState.
package net.minecraft;

public enum class_4141 {}
