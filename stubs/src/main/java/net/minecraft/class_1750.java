// Minecraft 1.19.2 stand-in: ItemPlacementContext, placing against the clicked face.
package net.minecraft;

public class class_1750 extends class_1838 {
    public class_1750(class_1838 context) { super(context.player, context.hand, context.hit); }

    public class_2338 method_8037() { return super.method_8037().method_10093(method_8038()); }
}
