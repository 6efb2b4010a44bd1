/*
 * Lets a client ask the server to pick up a villager, identified by UUID, together with a search
 * distance. On the server the request runs only while the key shortcut is enabled in the config.
 * The server caps the distance, finds the villager near the player on the server thread and hands
 * it to Helper.Pickup.
 */
package com.lansavik.pickablevillagers.network;

import com.lansavik.pickablevillagers.PickableVillagers;
import com.lansavik.pickablevillagers.utils.Helper;

import dev.architectury.networking.NetworkManager;

import io.netty.buffer.Unpooled;

import java.util.UUID;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_1646;
import net.minecraft.class_1657;
import net.minecraft.class_2540;
import net.minecraft.class_2960;

public class PickupPacket {
    private static final class_2960 PACKET_ID = new class_2960("pickablevillagers", "input");

    @Environment(EnvType.CLIENT)
    public static void sendToServer(UUID villagerUUID, float distance) {
        class_2540 packetByteBuf = new class_2540(Unpooled.buffer());
        packetByteBuf.method_10797(villagerUUID);
        packetByteBuf.writeFloat(distance);

        NetworkManager.sendToServer(PACKET_ID, packetByteBuf);
    }

    public static class Server {
        public static void register() {
            NetworkManager.registerReceiver(NetworkManager.c2s(), PACKET_ID, Server::receive);
        }

        public static void receive(class_2540 packet, NetworkManager.PacketContext context) {
            if (!PickableVillagers.CONFIG.KeyShortcut) return;

            class_1657 player = context.getPlayer();

            UUID villagerUUID = packet.method_10790();
            // The search reaches no farther than a player can reach an entity (6 blocks)
            float distance = Math.min(packet.readFloat(), 6);

            // The player's bounding box is grown by the distance on every side and searched for a
            // villager with the matching UUID. A match still has to pass Helper.Pickup's own
            // 4-block check, so a villager found 5 blocks away is refused there.
            context.queue(() -> player.method_37908()
                .method_8390(
                    class_1646.class,
                    player.method_5829().method_1014(distance),
                    e -> e.method_5667().equals(villagerUUID)
                ).stream()
                .findAny()
                .ifPresent(villager -> Helper.Pickup(villager, player)));
        }
    }
}
