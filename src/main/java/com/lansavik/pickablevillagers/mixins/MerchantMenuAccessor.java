package com.lansavik.pickablevillagers.mixins;

import net.minecraft.class_1728;
import net.minecraft.class_1915;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.gen.Accessor;

/**
 * Reads the merchant that the trading menu was opened for.
 */
@Mixin(class_1728.class)
public interface MerchantMenuAccessor {

    @Accessor("trader")
    class_1915 getTrader();

}
