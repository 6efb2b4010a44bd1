// Minecraft 1.19.2 stand-in: Task, a brain task that runs when its condition holds.
package net.minecraft;

import java.util.Map;

public abstract class class_4097<E extends class_1309> {
    public class_4097(Map<class_4140<?>, class_4141> requiredMemoryState) {}

    protected boolean method_18919(class_3218 world, E entity) { return true; }
    protected void method_18920(class_3218 world, E entity, long time) {}

    public final boolean method_18922(class_3218 world, E entity, long time) {
        if (!method_18919(world, entity)) return false;
        method_18920(world, entity, time);
        return true;
    }
}
