/*
 * Adds a RerollButton to class_492 once its init has finished, placed relative to the area centred
 * inside the screen. The button is built with a reference to the screen itself.
 */
package com.lansavik.pickablevillagers.mixins.client;

import com.lansavik.pickablevillagers.client.RerollButton;

import net.minecraft.class_1661;
import net.minecraft.class_1728;
import net.minecraft.class_2561;
import net.minecraft.class_465;
import net.minecraft.class_492;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_492.class)
public abstract class MerchantScreenMixin extends class_465<class_1728> {

    public MerchantScreenMixin(class_1728 abstractContainerMenu, class_1661 inventory, class_2561 component) {
        super(abstractContainerMenu, inventory, component);
    }

    @Inject(method = "init", at = @At("TAIL"))
    private void initImpl(CallbackInfo ci) {
        // Integer division centres the area: with field_22789 at 400 and field_2792 at 300, x is
        // 50; an odd difference such as 401 - 300 truncates to 50.
        int x = (this.field_22789 - this.field_2792) / 2;
        int y = (this.field_22790 - this.field_2779) / 2;
        // The button sits 58 below y, so for y = 40 it lands at 98, with its left edge at x + 5.
        int buttonY = y + 16 + 2 + 40;
        this.method_37063(new RerollButton(x + 5, buttonY, (class_492) (Object) this));
    }

}
