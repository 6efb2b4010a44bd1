// Minecraft 1.19.2 stand-in: RenderLayers; no layers are drawn.
package net.minecraft;

public class class_4696 {
    public static class_1921 method_23683(class_2680 state, boolean direct) { return null; }
}
