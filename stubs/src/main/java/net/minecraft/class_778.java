// Minecraft 1.19.2 stand-in: BlockModelRenderer; drawing does nothing.
package net.minecraft;

public class class_778 {
    public void method_3367(class_4587.class_4665 entry, class_4588 buffer, class_2680 state, class_1087 model, float r, float g, float b, int light, int overlay) {}
}
