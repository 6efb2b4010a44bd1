// Minecraft 1.19.2 stand-in: EntityRenderDispatcher; drawing does nothing.
package net.minecraft;

public class class_898 {
    /**
     * Drops the flag Minecraft stores.
     */
    public void method_3948(boolean shadows) {}
    public <E extends class_1297> void method_3954(E entity, double x, double y, double z, float yaw, float tickDelta, class_4587 matrices, class_4597 buffers, int light) {}
}
