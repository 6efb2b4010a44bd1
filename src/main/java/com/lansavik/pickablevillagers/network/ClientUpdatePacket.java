/*
 * Carries one villager's saved tag between server and client under one packet id used in both
 * directions. A client missing a villager calls requestUpdate with its UUID. The server receiver
 * queues CachedVillagers.sendCachedVillager, which answers through sendToPlayer. The client
 * receiver turns each reply into a cache insert or a removal on the client thread.
 */
package com.lansavik.pickablevillagers.network;

import com.lansavik.pickablevillagers.utils.CachedVillagers;

import dev.architectury.networking.NetworkManager;

import io.netty.buffer.Unpooled;

import java.util.UUID;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_2487;
import net.minecraft.class_2540;
import net.minecraft.class_2960;
import net.minecraft.class_310;
import net.minecraft.class_3222;

import org.jetbrains.annotations.Nullable;

public class ClientUpdatePacket {
    /**
     * The server registers this id as client-to-server and the client registers it as
     * server-to-client, so the direction of travel decides which receiver runs.
     */
    private static final class_2960 PACKET_ID = new class_2960("pickablevillagers", "update");

    public static void sendToPlayer(UUID villagerUUID, @Nullable class_2487 villagerTag, class_3222 player) {
        class_2540 packetByteBuf = new class_2540(Unpooled.buffer());
        // The UUID always comes first, so both receivers can read it before deciding what else the
        // buffer holds.
        packetByteBuf.method_10797(villagerUUID);

        // A missing tag tells the client to drop its cached copy
        if (villagerTag != null) packetByteBuf.method_10794(villagerTag);

        NetworkManager.sendToPlayer(player, PACKET_ID, packetByteBuf);
    }

    @Environment(EnvType.CLIENT)
    public static void requestUpdate(UUID villagerUUID) {
        class_2540 packetByteBuf = new class_2540(Unpooled.buffer());
        packetByteBuf.method_10797(villagerUUID);

        NetworkManager.sendToServer(PACKET_ID, packetByteBuf);
    }

    @Environment(EnvType.CLIENT)
    public static class Client {
        public static void register() {
            NetworkManager.registerReceiver(NetworkManager.s2c(), PACKET_ID, Client::receive);
        }

        public static void receive(class_2540 packet, NetworkManager.PacketContext context) {
            if (!context.getPlayer().method_7340()) return;

            UUID uuid = packet.method_10790();
            class_2487 tag;

            // When the sender wrote no tag, reading one past the UUID throws, and this catch turns
            // that into a cache removal rather than an error.
            try {
                tag = packet.method_10798();
            } catch (Exception ignored) {
                context.queue(() -> CachedVillagers.receiveRemoveVillager(uuid));
                return;
            }

            // The cache and the world are changed on the client thread, not on the network thread
            context.queue(() -> CachedVillagers.receiveCachedVillager(uuid, tag, class_310.method_1551().field_1687));
        }
    }

    public static class Server {
        public static void register() {
            NetworkManager.registerReceiver(NetworkManager.c2s(), PACKET_ID, Server::receive);
        }

        public static void receive(class_2540 packet, NetworkManager.PacketContext context) {
            if (context.getPlayer().method_7340()) return;
            class_3222 player = (class_3222) context.getPlayer();

            // An unknown UUID gets no reply, because sendCachedVillager returns early for
            // villagers it has not cached.
            UUID villagerUUID = packet.method_10790();
            context.queue(() -> CachedVillagers.sendCachedVillager(player, villagerUUID));
        }
    }
}
