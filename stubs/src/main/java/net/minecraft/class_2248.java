// Minecraft 1.19.2 stand-in: Block.
package net.minecraft;

import java.util.List;

public class class_2248 extends class_4970 implements class_1935 {
    protected final class_2689<class_2248, class_2680> field_10647;
    private class_2680 defaultState;

    public class_2248(class_4970.class_2251 settings) {
        class_2689.class_2690<class_2248, class_2680> builder = new class_2689.class_2690<>();
        method_9515(builder);
        field_10647 = new class_2689<>(new class_2680(this, builder.values));
        method_9590(field_10647.method_11664());
    }

    /**
     * The bounds are ignored here; Minecraft builds a cuboid shape from them, in sixteenths of a
     * block.
     */
    public static class_265 method_9541(double x1, double y1, double z1, double x2, double y2, double z2) { return new class_265(); }
    protected final void method_9590(class_2680 state) { defaultState = state; }
    public final class_2680 method_9564() { return defaultState; }
    public void method_9568(class_1799 stack, class_1922 world, List<class_2561> tooltip, class_1836 context) {}
    public class_2680 method_9605(class_1750 context) { return method_9564(); }
    protected void method_9515(class_2689.class_2690<class_2248, class_2680> builder) {}
    public class_1792 method_8389() { return class_1792.field_8003.getOrDefault(this, class_1802.field_8162); }
}
