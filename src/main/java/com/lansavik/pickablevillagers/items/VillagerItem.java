package com.lansavik.pickablevillagers.items;

import com.lansavik.pickablevillagers.blocks.IVillagerContainer;
import com.lansavik.pickablevillagers.mixins.EntityAccessor;
import com.lansavik.pickablevillagers.utils.CachedVillagers;

import net.minecraft.class_1269;
import net.minecraft.class_1646;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1838;
import net.minecraft.class_1937;
import net.minecraft.class_2338;

/**
 * A picked-up villager; its data is under "villager_info" and the villager itself in CachedVillagers.
 */
public class VillagerItem extends class_1792
{
    public VillagerItem(class_1792.class_1793 properties)
    {
        super(properties);
    }

    /**
     * Server side only. On an IVillagerContainer the villager goes in and the item is used up only
     * when it was accepted; on any other block the villager comes back on the clicked face.
     */
    @Override
    public class_1269 method_7884(class_1838 context)
    {
        class_1937 level = context.method_8045();
        if (level.field_9236) return class_1269.field_5811;

        class_1799 stack = context.method_8041();
        class_1646 villager = CachedVillagers.getCached(stack, level);
        if (villager == null) return class_1269.field_5811;

        class_2338 pos = context.method_8037();
        if (level.method_8320(pos).method_26204() instanceof IVillagerContainer container)
        {
            // The container keeps its own copy, as the stack in hand is used up below.
            if (!container.addVillager(level, pos, villager, stack.method_7972())) return class_1269.field_5811;
        }
        else
        {
            // The cached villager was removed from the world when it was picked up.
            class_2338 spawnPos = pos.method_10093(context.method_8038());
            ((EntityAccessor) villager).setRemovalReason(null);
            ((EntityAccessor) villager).setLevel(level);
            villager.method_5814(spawnPos.method_10263() + 0.5, spawnPos.method_10264(), spawnPos.method_10260() + 0.5);
            level.method_8649(villager);
            CachedVillagers.uncache(villager.method_5667(), level);
        }

        stack.method_7934(1);
        return class_1269.field_21466;
    }
}
