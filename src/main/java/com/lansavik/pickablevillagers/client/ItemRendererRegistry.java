/*
 * Maps items to renderers that draw them in code instead of from a model: a DynamicItemRenderer is
 * registered per item, and INSTANCE is the one shared registry that every caller goes through.
 */
package com.lansavik.pickablevillagers.client;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_4587;
import net.minecraft.class_4597;
import net.minecraft.class_809;

/**
 * Items drawn by their own renderer instead of a model; BlockEntityWithoutLevelRendererMixin looks
 * them up.
 */
@Environment(EnvType.CLIENT)
public interface ItemRendererRegistry
{
    ItemRendererRegistry INSTANCE = ItemRendererRegistryImpl.INSTANCE;

    void register(class_1792 item, DynamicItemRenderer renderer);

    @FunctionalInterface
    interface DynamicItemRenderer
    {
        /**
         * Called with the stack being drawn, its display transform, the pose and buffers to draw
         * into, and the light value.
         */
        void render(class_1799 stack, class_809.class_811 transformType, class_4587 poseStack, class_4597 buffers, int light);
    }
}
