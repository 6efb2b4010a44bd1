// Minecraft 1.19.2 stand-in: PointOfInterestType, the blocks it stands for.
package net.minecraft;

public record class_4158(java.util.Set<class_2248> blocks) {}
