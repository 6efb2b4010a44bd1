// Minecraft 1.19.2 stand-in: BlockEntityRenderDispatcher, with the registered renderer factories.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public class class_824 {
    public static final Map<class_2591<?>, class_5614<?>> FACTORIES = new HashMap<>();

    @SuppressWarnings("unchecked")
    public <E extends class_2586> class_827<E> method_3550(E blockEntity) {
        class_5614<E> factory = (class_5614<E>) FACTORIES.get(blockEntity.method_11017());
        // Unlike Minecraft, makes a new renderer per call, null context.
        return factory == null ? null : factory.create(null);
    }
}
