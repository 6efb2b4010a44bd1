/*
 * Sets up the client. It registers a pickup key and a raw key listener that sends PickupPacket
 * with values read from field_1692 and field_1724, and registers the client side of
 * ClientUpdatePacket. registerRenderers binds the villager item renderer, and binds the trader
 * renderer only when the trader block is enabled.
 */
package com.lansavik.pickablevillagers;

import com.lansavik.pickablevillagers.blocks.trader.TraderRenderer;
import com.lansavik.pickablevillagers.client.ItemRendererRegistry;
import com.lansavik.pickablevillagers.items.VillagerItemRenderer;
import com.lansavik.pickablevillagers.network.ClientUpdatePacket;
import com.lansavik.pickablevillagers.network.PickupPacket;

import dev.architectury.event.EventResult;
import dev.architectury.event.events.client.ClientRawInputEvent;
import dev.architectury.registry.client.keymappings.KeyMappingRegistry;
import dev.architectury.registry.client.rendering.BlockEntityRendererRegistry;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_304;
import net.minecraft.class_3675;

@Environment(EnvType.CLIENT)
public class PickableVillagersClient
{
    private static final class_304 KEY = new class_304("key.pickablevillagers.pickup", class_3675.class_307.field_1668, 71, "category.pickablevillagers.mod");

    public static void init()
    {
        KeyMappingRegistry.register(KEY);

        ClientRawInputEvent.KEY_PRESSED.register((client, keyCode, scanCode, action, modifiers) -> {
            // Only a press (action 1) sends, not a release or a repeat; nothing is sent when
            // field_1692 is null.
            if (action == 1 && KEY.method_1417(keyCode, scanCode) && client.field_1692 != null)
            {
                PickupPacket.sendToServer(client.field_1692.method_5667(), client.field_1692.method_5739(client.field_1724));
            }

            // Passing lets other listeners still receive the key, even after a pickup was sent.
            return EventResult.pass();
        });
        ClientUpdatePacket.Client.register();
    }

    public static void registerRenderers()
    {
        // One renderer instance serves every stack of the villager item.
        VillagerItemRenderer itemRenderer = new VillagerItemRenderer();
        ItemRendererRegistry.INSTANCE.register(PVRegistry.VILLAGER_ITEM.get(), itemRenderer);

        // TRADER_BLOCKENTITY is null when TraderBlock is off, so the flag guards its get().
        if (PickableVillagers.CONFIG.TraderBlock)
            BlockEntityRendererRegistry.register(PVRegistry.TRADER_BLOCKENTITY.get(), context -> new TraderRenderer());
    }
}
