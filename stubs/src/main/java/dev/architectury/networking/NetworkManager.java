// Stand-in for Architectury API's NetworkManager: receivers by side and id; buffers go at once between the one client and the integrated server, and queued work runs at once on the one thread.
package dev.architectury.networking;

import java.util.LinkedHashMap;
import java.util.Map;
import net.minecraft.class_1657;
import net.minecraft.class_2540;
import net.minecraft.class_2960;
import net.minecraft.class_310;
import net.minecraft.class_3222;

/**
 * Delivers only to the local client player and gives the receiver the sender's own buffer object,
 * while Architectury sends a packet to any connected player whose bytes arrive as a new buffer.
 */
public class NetworkManager {
    public static final Map<String, NetworkReceiver> RECEIVERS = new LinkedHashMap<>();

    public static Side s2c() { return Side.S2C; }
    public static Side c2s() { return Side.C2S; }

    public static void registerReceiver(Side side, class_2960 id, NetworkReceiver receiver) { RECEIVERS.put(side + " " + id, receiver); }

    public static void sendToServer(class_2960 id, class_2540 buf) {
        class_310 client = class_310.method_1551();
        client.method_1576().method_30002().method_18456().stream()
            .filter(p -> p.method_5667().equals(client.field_1724.method_5667()))
            .findFirst().ifPresent(p -> deliver(Side.C2S, id, buf, p));
    }

    public static void sendToPlayer(class_3222 player, class_2960 id, class_2540 buf) {
        class_1657 client = class_310.method_1551().field_1724;
        if (client != null && client.method_5667().equals(player.method_5667())) deliver(Side.S2C, id, buf, client);
    }

    private static void deliver(Side side, class_2960 id, class_2540 buf, class_1657 player) {
        NetworkReceiver receiver = RECEIVERS.get(side + " " + id);
        if (receiver != null) receiver.receive(buf, () -> player);
    }

    public enum Side { S2C, C2S }

    public interface NetworkReceiver { void receive(class_2540 buf, PacketContext context); }

    public interface PacketContext {
        class_1657 getPlayer();
        default void queue(Runnable task) { task.run(); }
    }
}
