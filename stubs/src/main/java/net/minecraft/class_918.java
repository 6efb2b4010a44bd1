// Minecraft 1.19.2 stand-in: ItemRenderer: an item whose model's parent is builtin/entity goes to the built-in renderer; drawing does nothing.
package net.minecraft;

import java.io.IOException;
import java.io.InputStream;

public class class_918 {
    private final class_756 builtin = new class_756();

    public void method_23178(class_1799 stack, class_809.class_811 mode, int light, int overlay, class_4587 matrices, class_4597 buffers, int seed) {
        class_2960 id = class_2378.field_11142.method_10221(stack.method_7909());
        try (InputStream in = getClass().getClassLoader().getResourceAsStream("assets/" + id.method_12836() + "/models/item/" + id.method_12832() + ".json")) {
            if (in != null && new String(in.readAllBytes()).contains("\"builtin/entity\"")) builtin.method_3166(stack, mode, matrices, buffers, light, overlay);
        } catch (IOException e) {
            throw new java.io.UncheckedIOException(e);
        }
    }
}
