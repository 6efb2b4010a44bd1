/*
 * Gives outside code getters and setters for three fields of class_1646 and invokers for four of
 * its methods. This lets trading state be read and driven without subclassing.
 */
package com.lansavik.pickablevillagers.mixins;

import net.minecraft.class_1646;
import net.minecraft.class_1657;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.gen.Accessor;
import org.spongepowered.asm.mixin.gen.Invoker;

@Mixin(class_1646.class)
public interface VillagerEntityAccessor {

    @Accessor("lastTradedPlayer")
    class_1657 getLastTradedPlayer();

    @Accessor("lastTradedPlayer")
    void setLastTradedPlayer(class_1657 player);

    @Accessor("updateMerchantTimer")
    int getUpdateMerchantTimer();

    @Accessor("updateMerchantTimer")
    void setUpdateMerchantTimer(int updateMerchantTimer);

    @Accessor("increaseProfessionLevelOnUpdate")
    boolean getIncreaseProfessionLevelOnUpdate();

    @Accessor("increaseProfessionLevelOnUpdate")
    void setIncreaseProfessionLevelOnUpdate(boolean increaseProfessionLevelOnUpdate);

    @Invoker("startTrading")
    void invokeStartTrading(class_1657 player);

    /**
     * Calls the real stopTrading, so VillagerMixin's RETURN injection also runs and refreshes
     * CachedVillagers.
     */
    @Invoker("stopTrading")
    void invokeStopTrading();

    @Invoker("increaseMerchantCareer")
    void invokeIncreaseMerchantCareer();

    @Invoker("updateSpecialPrices")
    void invokeUpdateSpecialPrices(class_1657 player);

}
