/*
 * After each return from stopTrading, passes the villager to CachedVillagers.updateCache so the
 * cache is refreshed whenever trading stops.
 */
package com.lansavik.pickablevillagers.mixins;

import com.lansavik.pickablevillagers.utils.CachedVillagers;

import net.minecraft.class_1646;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_1646.class)
public abstract class VillagerMixin {

    @Inject(method = "stopTrading", at = @At("RETURN"))
    private void stopTrading_villagers(CallbackInfo ci) {
        // Casting through Object is needed because the mixin class has no static type relation to
        // class_1646.
        CachedVillagers.updateCache((class_1646) (Object) this);
    }

}
