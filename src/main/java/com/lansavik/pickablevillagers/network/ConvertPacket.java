/*
 * Lets a client ask the server to convert an old villager item. The client sends the item's whole
 * villager_info tag. On its own thread, the server searches the sender's two inventory lists for
 * the first VillagerItem whose villager_info equals that tag, then passes it to
 * CachedVillagers.updateOldVillager. Server.register has to run before any request arrives. The
 * tag is the only key, so when two identical old items are held, only the first one found is
 * converted.
 */
package com.lansavik.pickablevillagers.network;

import com.lansavik.pickablevillagers.items.VillagerItem;
import com.lansavik.pickablevillagers.utils.CachedVillagers;

import dev.architectury.networking.NetworkManager;

import io.netty.buffer.Unpooled;

import java.util.stream.Stream;

import net.minecraft.class_1661;
import net.minecraft.class_1799;
import net.minecraft.class_2487;
import net.minecraft.class_2540;
import net.minecraft.class_2960;

/**
 * Converts a villager item from before VERSION 1 in the sender's inventory, found by its
 * "villager_info".
 */
public class ConvertPacket {
    private static final class_2960 PACKET_ID = new class_2960("pickablevillagers", "convert");

    public static void requestConvert(class_1799 itemStack) {
        class_2540 packetByteBuf = new class_2540(Unpooled.buffer());
        packetByteBuf.method_10794(itemStack.method_7911("villager_info"));

        NetworkManager.sendToServer(PACKET_ID, packetByteBuf);
    }

    public static class Server {
        public static void register() {
            NetworkManager.registerReceiver(NetworkManager.c2s(), PACKET_ID, Server::receive);
        }

        public static void receive(class_2540 packet, NetworkManager.PacketContext context) {
            // Requests are ignored whenever method_7340 is true for the sending player.
            if (context.getPlayer().method_7340()) return;

            // Read back in the form requestConvert wrote it; a tag that equals no held villager
            // item changes nothing.
            class_2487 oldTag = packet.method_10798();
            class_1661 inventory = context.getPlayer().method_31548();

            // The tag is converted in place, on the server thread, so the item gains "UUID" and
            // "VERSION".
            context.queue(() -> Stream.concat(inventory.field_7547.stream(), inventory.field_7544.stream())
                .filter(stack -> stack.method_7909() instanceof VillagerItem && stack.method_7911("villager_info").equals(oldTag))
                .findFirst()
                .ifPresent(stack -> CachedVillagers.updateOldVillager(stack.method_7911("villager_info"))));
        }
    }
}
