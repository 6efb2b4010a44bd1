// Minecraft 1.19.2 stand-in: ClientPlayerEntity.
package net.minecraft;

public class class_746 extends class_1657 {
    public class_746(class_638 world, java.util.UUID uuid) { super(world, uuid); }

    public boolean method_7340() { return true; }
}
