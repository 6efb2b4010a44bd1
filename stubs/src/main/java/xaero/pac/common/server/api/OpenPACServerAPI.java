// Stand-in for the claims mod's server API: claimed chunks kept in a map of chunk to owner.
package xaero.pac.common.server.api;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import net.minecraft.class_243;
import net.minecraft.server.MinecraftServer;
import xaero.pac.common.server.claims.protection.api.IChunkProtectionAPI;

public class OpenPACServerAPI {
    private static final Map<MinecraftServer, OpenPACServerAPI> APIS = new HashMap<>();
    private final Map<List<Integer>, UUID> claims = new HashMap<>();

    public static OpenPACServerAPI get(MinecraftServer server) { return APIS.computeIfAbsent(server, s -> new OpenPACServerAPI()); }

    public void claim(UUID owner, int chunkX, int chunkZ) { claims.put(List.of(chunkX, chunkZ), owner); }

    public IChunkProtectionAPI getChunkProtection() {
        // Unlike the mod, ignores dimension, item, hand and parties, refusing every non-owner
        // whose target stands in a claimed chunk.
        return (indirect, interacting, target, heldItem, hand, attack, messages) -> {
            class_243 pos = target.method_19538();
            UUID owner = claims.get(List.of((int) Math.floor(pos.field_1352) >> 4, (int) Math.floor(pos.field_1350) >> 4));
            return owner != null && !owner.equals(interacting.method_5667());
        };
    }
}
