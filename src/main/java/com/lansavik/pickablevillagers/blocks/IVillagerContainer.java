package com.lansavik.pickablevillagers.blocks;

import net.minecraft.class_1646;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_2338;

/**
 * A block that a villager item can put its villager into, and that takes a workstation.
 */
public interface IVillagerContainer
{
    boolean addVillager(class_1937 level, class_2338 pos, class_1646 villager, class_1799 stack);

    boolean addStation(class_1937 level, class_2338 pos, class_1799 stack);
}
