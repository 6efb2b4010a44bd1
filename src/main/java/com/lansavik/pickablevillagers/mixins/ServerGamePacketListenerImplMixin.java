/*
 * Tells CachedVillagers to drop a villager when a packet replaces a slot holding a VillagerItem
 * with a stack for which method_7960 holds. The shadowed field_14140 supplies the field_13974,
 * field_7498 and field_6002 values the checks and the uncache call use.
 */
package com.lansavik.pickablevillagers.mixins;

import com.lansavik.pickablevillagers.items.VillagerItem;
import com.lansavik.pickablevillagers.utils.CachedVillagers;

import net.minecraft.class_1799;
import net.minecraft.class_2487;
import net.minecraft.class_2873;
import net.minecraft.class_3222;
import net.minecraft.class_3244;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_3244.class)
public class ServerGamePacketListenerImplMixin {

    /**
     * Shadow binds this to the target class's field of the same name, so reads see its live value.
     */
    @Shadow public class_3222 field_14140;

    // Uncaches a villager item that a creative player deletes
    @Inject(method = "handleSetCreativeModeSlot", at = @At("HEAD"))
    private void handleSetCreativeModeSlot_villagers(class_2873 serverboundSetCreativeModeSlotPacket, CallbackInfo ci) {
        // Only proceeds when method_14268 is true on field_13974; otherwise the packet passes
        // through without touching the cache.
        if (this.field_14140.field_13974.method_14268()) {
            class_1799 newStack = serverboundSetCreativeModeSlotPacket.method_12479();
            if (newStack.method_7960()) {
                int slotIndex = serverboundSetCreativeModeSlotPacket.method_12481();
                // At HEAD the original handler body has not run, so this is still the stack the
                // slot held when the packet arrived.
                class_1799 oldStack = this.field_14140.field_7498.method_7611(slotIndex).method_7677();
                if (oldStack.method_7909() instanceof VillagerItem) {
                    class_2487 tag = oldStack.method_7911("villager_info");
                    // Stacks whose "villager_info" tag fails the UUID check are ignored, so
                    // nothing is uncached for them.
                    if (tag.method_25928("UUID")) {
                        CachedVillagers.uncache(tag.method_25926("UUID"), this.field_14140.field_6002);
                    }
                }
            }
        }
    }

}
