// Minecraft 1.19.2 stand-in: RegistryKey, here only the keys of registries.
package net.minecraft;

public record class_5321<T>(String name) {}
