/*
 * Lets a player who is trading with a villager ask for a new set of offers. The client sends an
 * empty packet. The server clears the villager's offers so fresh ones are generated, recomputes
 * this player's special prices against them and pushes the new list to the trade screen already
 * open. Requests made outside a villager's merchant menu do nothing.
 */
package com.lansavik.pickablevillagers.network;

import com.lansavik.pickablevillagers.mixins.MerchantMenuAccessor;
import com.lansavik.pickablevillagers.mixins.VillagerEntityAccessor;

import dev.architectury.networking.NetworkManager;

import io.netty.buffer.Unpooled;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_1646;
import net.minecraft.class_1728;
import net.minecraft.class_2540;
import net.minecraft.class_2960;
import net.minecraft.class_3222;

public class RerollPacket {
    private static final class_2960 PACKET_ID = new class_2960(
        "pickablevillagers",
        "reroll"
    );

    @Environment(EnvType.CLIENT)
    public static void sendToServer() {
        NetworkManager.sendToServer(PACKET_ID, new class_2540(Unpooled.buffer()));
    }

    public static class Server {
        public static void register() {
            // The packet carries nothing to read, so all of it runs on the server thread
            NetworkManager.registerReceiver(NetworkManager.c2s(), PACKET_ID, (buf, context) -> context.queue(() -> receive(buf, context)));
        }

        public static void receive(class_2540 buf, NetworkManager.PacketContext context) {
            if (context.getPlayer().method_7340()) return;

            // The request is only honoured while the player's open menu is a merchant menu whose
            // trader is a villager, so other merchants and closed menus are ignored.
            if (context.getPlayer().field_7512 instanceof class_1728 merchantMenu) {
                if (((MerchantMenuAccessor) merchantMenu).getTrader() instanceof class_1646 villager) {
                    class_3222 player = (class_3222) context.getPlayer();

                    // Clearing the offers makes the villager generate a fresh set
                    villager.method_16917(null);
                    ((VillagerEntityAccessor) villager).invokeUpdateSpecialPrices(player);
                    villager.method_8259(player);

                    // The offers are sent under the open menu's id, so the client refreshes the
                    // trade screen it already shows instead of opening another. The offers come
                    // from the villager after the clear, so they are the regenerated ones.
                    player.method_17354(
                        merchantMenu.field_7763, villager.method_8264(), villager.method_7231().method_16925(),
                        villager.method_19269(), villager.method_19270(), villager.method_20708()
                    );
                    return;
                }
            }
        }
    }
}
