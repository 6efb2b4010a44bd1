// Minecraft 1.19.2 stand-in: VoxelShape.
package net.minecraft;

public class class_265 {}
