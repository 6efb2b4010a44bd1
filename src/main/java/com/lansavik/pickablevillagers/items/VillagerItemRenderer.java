/*
 * Looks up the stack's villager through CachedVillagers in the client's current level, then draws
 * it with the game's entity renderer. Every pose change is made between method_22903 and
 * method_22909, so the transform the caller set up for the item is the same once the call returns.
 */
package com.lansavik.pickablevillagers.items;

import com.lansavik.pickablevillagers.client.ItemRendererRegistry;
import com.lansavik.pickablevillagers.utils.CachedVillagers;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_1646;
import net.minecraft.class_1799;
import net.minecraft.class_310;
import net.minecraft.class_4587;
import net.minecraft.class_4597;
import net.minecraft.class_809;
import net.minecraft.class_898;

/**
 * Draws a villager item as its villager, half a block high; nothing while the client doesn't know
 * the villager yet (getCached asks the server for it).
 */
@Environment(EnvType.CLIENT)
public class VillagerItemRenderer implements ItemRendererRegistry.DynamicItemRenderer
{
    @Override
    public void render(class_1799 stack, class_809.class_811 transformType, class_4587 poseStack, class_4597 buffers, int light)
    {
        class_1646 villager = CachedVillagers.getCached(stack, class_310.method_1551().field_1687);
        if (villager == null) return;

        // Dividing 0.5 by the villager's method_17682 value makes the drawn size half a block: a
        // value of 2.0 gives a scale of 0.25, and 0.25 times 2.0 is 0.5.
        float scale = 0.5f / villager.method_17682();
        poseStack.method_22903();
        poseStack.method_22904(0.5, 0, 0.5);
        poseStack.method_22905(scale, scale, scale);

        class_898 entityRender = class_310.method_1551().method_1561();
        // The flag is turned off only for this draw and set back to true right after it.
        entityRender.method_3948(false);
        entityRender.method_3954(villager, 0, 0, 0, 0, 0, poseStack, buffers, light);
        entityRender.method_3948(true);

        poseStack.method_22909();
    }
}
