/*
 * Cancels the start method of class_4295 for a villager whose method_23312 position holds the
 * TRADER block. The check runs only when the TraderBlock config flag is on and PVRegistry.TRADER
 * is set. If either condition fails, or the block differs, the original start runs as usual.
 */
package com.lansavik.pickablevillagers.mixins;

import com.lansavik.pickablevillagers.PVRegistry;
import com.lansavik.pickablevillagers.PickableVillagers;

import java.util.Map;

import net.minecraft.class_1646;
import net.minecraft.class_2338;
import net.minecraft.class_2680;
import net.minecraft.class_3218;
import net.minecraft.class_4097;
import net.minecraft.class_4140;
import net.minecraft.class_4141;
import net.minecraft.class_4295;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_4295.class)
public abstract class ResetProfessionMixin extends class_4097<class_1646> {

    /**
     * Exists so the mixin compiles as a subclass of class_4097; only the injected method is
     * applied to class_4295.
     */
    public ResetProfessionMixin(Map<class_4140<?>, class_4141> requiredMemoryState) {
        super(requiredMemoryState);
    }

    // Keeps the profession of a villager standing on the trader block
    @Inject(method = "start(Lnet/minecraft/server/level/ServerLevel;Lnet/minecraft/world/entity/npc/Villager;J)V", at = @At("HEAD"), cancellable = true)
    private void checkForTrader(class_3218 serverLevel, class_1646 entity, long gameTime, CallbackInfo ci) {
        // The null check comes before TRADER.get(), so a missing registration never reaches that
        // call.
        if (PickableVillagers.CONFIG.TraderBlock && PVRegistry.TRADER != null) {
            class_2338 blockPos = entity.method_23312();
            class_2680 blockState = serverLevel.method_8320(blockPos);
            if (blockState.method_27852(PVRegistry.TRADER.get())) {
                // Cancelling at HEAD skips the whole original start body for this villager on this
                // tick.
                ci.cancel();
                return;
            }
        }
    }

}
