// Minecraft 1.19.2 stand-in: VertexConsumer.
package net.minecraft;

public interface class_4588 {}
