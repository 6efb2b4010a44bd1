// Minecraft 1.19.2 stand-in: WallMountLocation.
package net.minecraft;

public enum class_2738 { field_12475, field_12471, field_12473 }
