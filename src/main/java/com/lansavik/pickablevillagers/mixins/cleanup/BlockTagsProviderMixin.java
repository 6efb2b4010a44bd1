/*
 * Appends the TRADER block to the class_3481.field_33713 tag when this tags provider builds its
 * tags. The injection sits at RETURN of addTags, so the entry is added after all of the original
 * addTags entries.
 */
package com.lansavik.pickablevillagers.mixins.cleanup;

import com.lansavik.pickablevillagers.PVRegistry;

import net.minecraft.class_2248;
import net.minecraft.class_2378;
import net.minecraft.class_2403;
import net.minecraft.class_2466;
import net.minecraft.class_2474;
import net.minecraft.class_3481;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_2466.class)
public abstract class BlockTagsProviderMixin extends class_2474<class_2248> {

    protected BlockTagsProviderMixin(class_2403 dataGenerator, class_2378<class_2248> registry) {
        super(dataGenerator, registry);
    }

    @Inject(method = "addTags", at = @At("RETURN"))
    private void addTags_villagers(CallbackInfo ci) {
        // Unlike ResetProfessionMixin, this calls TRADER.get() with no null check, so
        // PVRegistry.TRADER must be set whenever addTags runs.
        this.method_10512(class_3481.field_33713).method_26795(PVRegistry.TRADER.get());
    }

}
