// Minecraft 1.19.2 stand-in: GrindstoneBlock.
package net.minecraft;

import java.util.List;

public class class_3713 extends class_2383 {
    public static final class_2769<class_2738> field_11007 = new class_2769<>("face", List.of(class_2738.values()));

    public class_3713(class_4970.class_2251 settings) { super(settings); }

    protected void method_9515(class_2689.class_2690<class_2248, class_2680> builder) { builder.method_11667(field_11177, field_11007); }
}
