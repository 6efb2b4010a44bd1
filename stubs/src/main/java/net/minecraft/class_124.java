// Minecraft 1.19.2 stand-in: Formatting.
package net.minecraft;

public enum class_124 { field_1065 }
