// Minecraft 1.19.2 stand-in: HandledScreen.
package net.minecraft;

public abstract class class_465<T extends class_1703> extends class_437 {
    protected final T field_2797;
    protected int field_2792 = 176, field_2779 = 166;

    /**
     * Ignores title, which Minecraft keeps.
     */
    public class_465(T handler, class_1661 inventory, class_2561 title) { field_2797 = handler; }
}
