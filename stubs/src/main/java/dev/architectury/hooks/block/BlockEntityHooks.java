// Stand-in for Architectury API's BlockEntityHooks: syncing sends the block and its update tag to the client's world.
package dev.architectury.hooks.block;

import net.minecraft.class_2586;
import net.minecraft.class_310;
import net.minecraft.class_638;

public class BlockEntityHooks {
    public static void syncData(class_2586 blockEntity) {
        class_638 world = class_310.method_1551().field_1687;
        if (world == null) return;
        world.method_8652(blockEntity.method_11016(), blockEntity.method_11010(), 3);
        world.method_8321(blockEntity.method_11016()).method_11014(blockEntity.method_16887());
    }
}
