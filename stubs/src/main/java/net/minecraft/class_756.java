// Minecraft 1.19.2 stand-in: BuiltinModelItemRenderer; it draws no vanilla item.
package net.minecraft;

public class class_756 {
    public void method_3166(class_1799 stack, class_809.class_811 mode, class_4587 matrices, class_4597 buffers, int light, int overlay) {}
}
