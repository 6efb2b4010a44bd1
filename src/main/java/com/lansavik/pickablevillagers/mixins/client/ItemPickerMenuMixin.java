/*
 * Sends RemoveVillagerPacket to the server from the client when a villager item is taken out of
 * this menu. setCarriedImpl checks the stack carried by the shadowed field_29349 menu before a
 * stack for which method_7960 holds replaces it. quickMoveStackImpl checks the slot at slotIndex
 * just before quickMoveStack writes to a slot. Both read the UUID from the stack's "villager_info"
 * tag and send nothing when it fails the UUID check.
 */
package com.lansavik.pickablevillagers.mixins.client;

import com.lansavik.pickablevillagers.items.VillagerItem;
import com.lansavik.pickablevillagers.network.RemoveVillagerPacket;

import net.minecraft.class_1657;
import net.minecraft.class_1703;
import net.minecraft.class_1799;
import net.minecraft.class_2487;
import net.minecraft.class_3917;
import net.minecraft.class_481;

import org.jetbrains.annotations.Nullable;
import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(class_481.class_483.class)
public abstract class ItemPickerMenuMixin extends class_1703 {

    @Shadow @Final private class_1703 field_29349;

    /**
     * Exists so the mixin compiles as a subclass of class_1703; only the shadow and injections are
     * applied to class_481.class_483.
     */
    protected ItemPickerMenuMixin(@Nullable class_3917<?> menuType, int containerId) {
        super(menuType, containerId);
    }

    /**
     * At HEAD nothing in setCarried has run yet, so field_29349 still reports the stack that is
     * about to be replaced.
     */
    @Inject(method = "setCarried", at = @At("HEAD"))
    private void setCarriedImpl(class_1799 itemStack, CallbackInfo ci) {
        // The stack being replaced must be a VillagerItem and the incoming stack must pass
        // method_7960; setting another non-empty stack sends nothing.
        if (this.field_29349.method_34255().method_7909() instanceof VillagerItem && itemStack.method_7960()) {
            class_2487 tag = this.field_29349.method_34255().method_7911("villager_info");
            if (tag.method_25928("UUID")) {
                RemoveVillagerPacket.sendToServer(tag.method_25926("UUID"));
            }
        }
    }

    /**
     * With no ordinal given, this fires before every Slot.set call in quickMoveStack, and shift
     * BEFORE keeps the slot unchanged when it is read.
     */
    @Inject(method = "quickMoveStack", at = @At(value = "INVOKE", target = "Lnet/minecraft/world/inventory/Slot;set(Lnet/minecraft/world/item/ItemStack;)V", shift = At.Shift.BEFORE))
    private void quickMoveStackImpl(class_1657 player, int slotIndex, CallbackInfoReturnable<class_1799> cir) {
        // slotIndex indexes field_7761 directly, so the check is on the slot whose index
        // quickMoveStack received.
        if (this.field_7761.get(slotIndex).method_7677().method_7909() instanceof VillagerItem) {
            class_2487 tag = this.field_7761.get(slotIndex).method_7677().method_7911("villager_info");
            if (tag.method_25928("UUID")) {
                RemoveVillagerPacket.sendToServer(tag.method_25926("UUID"));
            }
        }
    }

}
