// Minecraft 1.19.2 stand-in: BakedModel.
package net.minecraft;

public interface class_1087 {}
