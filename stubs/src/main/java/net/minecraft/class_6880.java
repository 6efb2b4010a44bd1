// Minecraft 1.19.2 stand-in: RegistryEntry.
package net.minecraft;

public record class_6880<T>(T comp_349) {}
