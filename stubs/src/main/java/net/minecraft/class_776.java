// Minecraft 1.19.2 stand-in: BlockRenderManager; no models are baked.
package net.minecraft;

public class class_776 {
    public class_1087 method_3349(class_2680 state) { return null; }
    public class_778 method_3350() { return new class_778(); }
}
