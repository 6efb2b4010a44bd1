/*
 * Fabric's common entry point; it only hands startup to PickableVillagers.init.
 */
package com.lansavik.pickablevillagers.fabric;

import com.lansavik.pickablevillagers.PickableVillagers;

import net.fabricmc.api.ModInitializer;

public class PickableVillagersFabric implements ModInitializer
{
    @Override
    public void onInitialize()
    {
        PickableVillagers.init();
    }
}
