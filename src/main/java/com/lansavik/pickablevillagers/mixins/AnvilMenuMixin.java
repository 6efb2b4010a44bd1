/*
 * Mirrors anvil renames of a villager item into CachedVillagers, but only when method_8608 is
 * false on field_22482's field_6002. Two injections into setItemName each inspect the stack in
 * slot 2 just before a target ItemStack call. setItemName_reset stores an empty name for the
 * item's UUID. setItemName_set stores the typed name after validate filters it and caps it at 50
 * characters. Both read the UUID from the stack's "villager_info" tag and skip stacks without a
 * "UUID" entry.
 */
package com.lansavik.pickablevillagers.mixins;

import com.lansavik.pickablevillagers.items.VillagerItem;
import com.lansavik.pickablevillagers.utils.CachedVillagers;

import net.minecraft.class_155;
import net.minecraft.class_1661;
import net.minecraft.class_1706;
import net.minecraft.class_1799;
import net.minecraft.class_2487;
import net.minecraft.class_3914;
import net.minecraft.class_3917;
import net.minecraft.class_4861;

import org.jetbrains.annotations.Nullable;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_1706.class)
public abstract class AnvilMenuMixin extends class_4861 {

    /**
     * Exists so the mixin compiles as a subclass of class_4861; the mixin's injected members are
     * what get applied to class_1706.
     */
    public AnvilMenuMixin(@Nullable class_3917<?> menuType, int containerId, class_1661 inventory, class_3914 containerLevelAccess) {
        super(menuType, containerId, inventory, containerLevelAccess);
    }

    /**
     * With value INVOKE and no shift, the callback runs just before resetHoverName is invoked, so
     * it fires only on paths of setItemName that reach that call.
     */
    @Inject(method = "setItemName", at = @At(value = "INVOKE", target = "Lnet/minecraft/world/item/ItemStack;resetHoverName()V"))
    private void setItemName_reset(String string, CallbackInfo ci) {
        // All three checks must pass: method_8608 false on the level, slot 2 passing method_7681,
        // and a VillagerItem in it; anything else leaves the cache untouched.
        if (!this.field_22482.field_6002.method_8608() && this.method_7611(2).method_7681() && this.method_7611(2).method_7677().method_7909() instanceof VillagerItem) {
            class_1799 stack = this.method_7611(2).method_7677();
            class_2487 compoundTag = stack.method_7911("villager_info");
            if (compoundTag.method_10545("UUID")) {
                // Stores an empty string as the cached name for this villager's UUID.
                CachedVillagers.updateVillagerName(compoundTag.method_25926("UUID"), "");
            }
        }
    }

    @Inject(method = "setItemName", at = @At(value = "INVOKE", target = "Lnet/minecraft/world/item/ItemStack;setHoverName(Lnet/minecraft/network/chat/Component;)Lnet/minecraft/world/item/ItemStack;"))
    private void setItemName_set(String string, CallbackInfo ci) {
        if (!this.field_22482.field_6002.method_8608() && this.method_7611(2).method_7681() && this.method_7611(2).method_7677().method_7909() instanceof VillagerItem) {
            class_1799 stack = this.method_7611(2).method_7677();
            class_2487 compoundTag = stack.method_7911("villager_info");
            if (compoundTag.method_10545("UUID")) {
                // validate returns null for a filtered name over 50 characters, and that null is
                // handed to updateVillagerName unchanged.
                String validName = validate(string);
                CachedVillagers.updateVillagerName(compoundTag.method_25926("UUID"), validName);
            }
        }
    }

    // Filters the name; returns null when it is longer than 50 characters
    private static String validate(String string) {
        String filteredName = class_155.method_644(string);
        // The limit applies after filtering: if method_644 returns 50 characters from a longer
        // input it passes, while a 51-character result gives null.
        return filteredName.length() <= 50 ? filteredName : null;
    }
}
