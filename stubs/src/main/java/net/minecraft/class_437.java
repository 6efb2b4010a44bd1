// Minecraft 1.19.2 stand-in: Screen: size and children, set anew by each init.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public abstract class class_437 {
    public int field_22789, field_22790;
    private final List<class_364> children = new ArrayList<>();

    protected <T extends class_364 & class_4068 & class_6379> T method_37063(T child) {
        children.add(child);
        return child;
    }

    public List<? extends class_364> method_25396() { return children; }

    protected void method_25426() {}

    /**
     * Ignores the client here; Minecraft also stores it and its text renderer.
     */
    public final void method_25423(class_310 client, int width, int height) {
        field_22789 = width;
        field_22790 = height;
        children.clear();
        method_25426();
    }
}
