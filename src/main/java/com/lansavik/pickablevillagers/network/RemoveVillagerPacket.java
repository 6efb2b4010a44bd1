package com.lansavik.pickablevillagers.network;

import com.lansavik.pickablevillagers.utils.CachedVillagers;

import dev.architectury.networking.NetworkManager;

import io.netty.buffer.Unpooled;

import java.util.UUID;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_2540;
import net.minecraft.class_2960;

public class RemoveVillagerPacket {
    private static final class_2960 PACKET_ID = new class_2960("pickablevillagers", "remove");

    @Environment(EnvType.CLIENT)
    public static void sendToServer(UUID villagerUUID) {
        class_2540 packetByteBuf = new class_2540(Unpooled.buffer());
        packetByteBuf.method_10797(villagerUUID);

        NetworkManager.sendToServer(PACKET_ID, packetByteBuf);
    }

    public static class Server {
        public static void register() {
            NetworkManager.registerReceiver(NetworkManager.c2s(), PACKET_ID, Server::receive);
        }

        public static void receive(class_2540 packet, NetworkManager.PacketContext context) {
            // Villager items are deleted only in the creative menu, so only a creative player may ask
            if (context.getPlayer().method_7340() || !context.getPlayer().method_7337()) return;

            UUID villagerUUID = packet.method_10790();
            // The cache is changed on the server thread, not on the network thread
            context.queue(() -> CachedVillagers.uncache(villagerUUID, null));
        }
    }
}
