/*
 * Fabric's client entry point; it runs PickableVillagersClient.init and then registerRenderers, in
 * that order, when the client starts.
 */
package com.lansavik.pickablevillagers.fabric;

import com.lansavik.pickablevillagers.PickableVillagersClient;

import net.fabricmc.api.ClientModInitializer;

public class PickableVillagersFabricClient implements ClientModInitializer
{
    @Override
    public void onInitializeClient()
    {
        PickableVillagersClient.init();
        PickableVillagersClient.registerRenderers();
    }
}
