// Minecraft 1.19.2 stand-in: EntityType, a factory with the entity's size.
package net.minecraft;

import java.util.function.BiFunction;

public class class_1299<T extends class_1297> {
    public static final class_1299<class_1646> field_6077 = new class_1299<>(class_1646::new, 0.6F, 1.95F);
    public static final class_1299<class_1657> field_6097 = new class_1299<>(null, 0.6F, 1.8F);
    public static final class_1299<class_1542> field_6052 = new class_1299<>(null, 0.25F, 0.25F);
    private final BiFunction<class_1299<T>, class_1937, T> factory;
    final float width, height;

    class_1299(BiFunction<class_1299<T>, class_1937, T> factory, float width, float height) { this.factory = factory; this.width = width; this.height = height; }

    /**
     * Throws for the player and item types, whose factory is null; Minecraft returns null or a new
     * item entity.
     */
    public T method_5883(class_1937 world) { return factory.apply(this, world); }
}
