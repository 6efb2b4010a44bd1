/*
 * Lets items registered in ItemRendererRegistryImpl replace the rendering done by class_756. At
 * the head of renderByItem it looks up a renderer for the stack's item. If one exists, it draws
 * the stack and cancels; otherwise the original method runs unchanged.
 */
package com.lansavik.pickablevillagers.mixins.client;

import com.lansavik.pickablevillagers.client.ItemRendererRegistry;
import com.lansavik.pickablevillagers.client.ItemRendererRegistryImpl;

import net.minecraft.class_1799;
import net.minecraft.class_4587;
import net.minecraft.class_4597;
import net.minecraft.class_756;
import net.minecraft.class_809;

import org.jetbrains.annotations.Nullable;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_756.class)
public class BlockEntityWithoutLevelRendererMixin {

    @Inject(method = "renderByItem", at = @At("HEAD"), cancellable = true)
    private void renderByItemImpl(class_1799 itemStack, class_809.class_811 transformType, class_4587 poseStack, class_4597 multiBufferSource, int packedLight, int packedOverlay, CallbackInfo ci) {
        ItemRendererRegistry.@Nullable DynamicItemRenderer renderer = ItemRendererRegistryImpl.INSTANCE.get(itemStack.method_7909());
        if (renderer != null) {
            // packedOverlay is not forwarded; the registered renderer receives only the packed
            // light value.
            renderer.render(itemStack, transformType, poseStack, multiBufferSource, packedLight);
            // Cancelling after rendering stops the original renderByItem body from also running
            // for this stack.
            ci.cancel();
        }
    }

}
