/*
 * Keeps picked-up villagers as live entities in one static map keyed by UUID, so item stacks can
 * show or restore them. On the server, getCached builds a missing villager from the item's tag and
 * caches it. On a client it asks the server through ClientUpdatePacket instead, and
 * receiveCachedVillager later fills the entry. Removals are broadcast to players as tagless
 * updates. load must run first: it sets the overworld used when no level is given, and until then
 * every lookup that needs a level returns null. save and load keep the map in a file named
 * villagers.shift.
 */
package com.lansavik.pickablevillagers.utils;

import com.lansavik.pickablevillagers.network.ClientUpdatePacket;
import com.lansavik.pickablevillagers.network.ConvertPacket;

import java.io.File;
import java.io.IOException;
import java.nio.file.Path;
import java.util.Map;
import java.util.TreeMap;
import java.util.UUID;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_1299;
import net.minecraft.class_1646;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_2487;
import net.minecraft.class_2499;
import net.minecraft.class_2507;
import net.minecraft.class_2520;
import net.minecraft.class_2561;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_3544;
import net.minecraft.server.MinecraftServer;

import org.jetbrains.annotations.Nullable;

public class CachedVillagers {
    /**
     * Stores the villager object itself, not a copy, so later changes to that entity show in the
     * cache. Rotation, head angle, death time and motion are zeroed first.
     */
    public static void cache(class_1646 villager) {
        UUID villagerUUID = villager.method_5667();

        // Reset pose and motion state of the stored copy
        villager.field_6283 = 0f;
        villager.field_6220 = 0f;
        villager.field_5982 = 0f;
        villager.field_6004 = 0f;

        villager.method_36456(0f);
        villager.method_36457(0f);

        villager.field_6241 = 0f;
        villager.field_6259 = 0f;

        villager.field_6213 = 0;
        villager.method_6125(0f);

        villager.field_6014 = 0.0;
        villager.field_5969 = 0.0;
        villager.field_6251 = 0f;

        cachedVillagers.put(villagerUUID, villager);
    }

    /**
     * Unknown UUIDs are ignored. Otherwise every player in the given level, or in the overworld
     * when the level is null, is told to drop the villager.
     */
    public static void uncache(UUID uuid, @Nullable class_1937 level) {
        if (!cachedVillagers.containsKey(uuid)) return;

        cachedVillagers.remove(uuid);
        sendRemoveVillager(level, uuid);
    }

    /**
     * Only replaces an existing entry; a villager not already cached is never added here.
     */
    public static void updateCache(class_1646 updatedVillager) {
        if (!cachedVillagers.containsKey(updatedVillager.method_5667())) return;

        cachedVillagers.put(updatedVillager.method_5667(), updatedVillager);
    }

    public static void updateVillagerName(UUID uuid, String displayName) {
        if (!cachedVillagers.containsKey(uuid)) return;

        // An empty name clears the custom name; any other text becomes a literal custom name.
        if (class_3544.method_15438(displayName)) {
            cachedVillagers.get(uuid).method_5665(null);
            return;
        }

        cachedVillagers.get(uuid).method_5665(class_2561.method_43470(displayName));
    }

    /**
     * An outdated or unversioned tag triggers a conversion request, but the lookup still goes on
     * with the old tag. A tag without a UUID, or an empty stack, yields null. A cached villager is
     * returned without touching the tag again.
     */
    public static class_1646 getCached(class_1799 itemStack, class_1937 level) {
        if (itemStack.method_7960()) return null;

        class_2487 tag = itemStack.method_7911("villager_info");

        if (!tag.method_10545("VERSION") || tag.method_10550("VERSION") != 1) ConvertPacket.requestConvert(itemStack);
        if (!tag.method_25928("UUID")) return null;

        UUID uuid = tag.method_25926("UUID");

        if (!cachedVillagers.containsKey(uuid)) return get(itemStack, tag, uuid, level);

        return cachedVillagers.get(uuid);
    }

    /**
     * The first call on a client always returns null. The villager appears only once the server's
     * reply has been stored.
     */
    public static class_1646 get(class_1799 itemStack, class_2487 tag, UUID uuid, class_1937 level) {
        if (level == null) {
            if (overworldLevel == null) {
                return null;
            } else {
                level = overworldLevel;
            }
        }

        // Clients ask the server for the villager instead of building it themselves
        if (level instanceof class_3218 == false) {
            ClientUpdatePacket.requestUpdate(uuid);
            return null;
        }

        class_1646 villager = createVillager(uuid, tag, level);
        if (villager == null) return null;

        // A custom name on the item stack overrides whatever name the saved tag holds.
        if (itemStack.method_7938()) villager.method_5665(itemStack.method_7964());
        cache(villager);

        return villager;
    }

    private static class_1646 createVillager(UUID uuid, class_2487 tag, class_1937 level) {
        if (level == null) {
            if (overworldLevel == null) {
                return null;
            } else {
                level = overworldLevel;
            }
        }

        class_1646 villager = class_1299.field_6077.method_5883(level);
        if (villager == null) return null;

        // The UUID is set after loading, so the UUID passed in wins over any UUID stored in the
        // tag. The profiler section is pushed and popped around the load, and the two calls must
        // stay paired.
        level.method_16107().method_15396("loadVillager");
        villager.method_5651(tag);
        villager.method_5826(uuid);
        level.method_16107().method_15407();

        return villager;
    }

    /**
     * Upgrades an item tag in place and caches the result. Tags marked "removing", or without
     * VillagerData, are skipped. A tag lacking VERSION also gets a second load call and the
     * villager's UUID written back. Every tag that gets this far is stamped VERSION 1, and the
     * villager is sent to every overworld player.
     */
    public static void updateOldVillager(@Nullable class_2487 oldTag) {
        if (overworldLevel == null) return;
        if (oldTag.method_10545("removing")) return;
        if (!oldTag.method_10545("VillagerData")) return;

        class_1646 villager = class_1299.field_6077.method_5883(overworldLevel);
        if (villager == null) return;

        villager.method_5651(oldTag);

        if (!oldTag.method_10545("VERSION")) {
            villager.method_5749(oldTag);
            oldTag.method_25927("UUID", villager.method_5667());
        }

        oldTag.method_10569("VERSION", 1);
        UUID uuid = villager.method_5667();
        cache(villager);

        overworldLevel.method_18456().forEach(player -> sendCachedVillager((class_3222) player, uuid));
    }

    @Environment(EnvType.CLIENT)
    public static boolean hasVillager(UUID uuid) {
        return cachedVillagers.containsKey(uuid);
    }

    /**
     * The villager is saved into a fresh tag on each call, so the reply reflects its current
     * state.
     */
    public static void sendCachedVillager(class_3222 player, UUID requestedUUID) {
        if (!cachedVillagers.containsKey(requestedUUID)) return;

        ClientUpdatePacket.sendToPlayer(
            requestedUUID,
            cachedVillagers.get(requestedUUID).method_5647(new class_2487()),
            player
        );
    }

    public static void sendRemoveVillager(@Nullable class_1937 level, UUID uuid) {
        if (level == null) {
            if (overworldLevel == null) {
                return;
            } else {
                level = overworldLevel;
            }
        }
        // A client-side level has no one to notify, so nothing is sent.
        if (level.field_9236) return;

        level.method_18456().forEach(player -> {
            ClientUpdatePacket.sendToPlayer(uuid, null, (class_3222) player);
        });
    }

    /**
     * A null tag, or a tag that cannot become a villager, removes the entry. A removal message
     * from the server therefore always clears the client copy.
     */
    @Environment(EnvType.CLIENT)
    public static void receiveCachedVillager(UUID uuid, class_2487 tag, class_1937 level) {
        if (tag == null) {
            cachedVillagers.remove(uuid);
            return;
        }

        class_1646 villager = createVillager(uuid, tag, level);

        if (villager == null) {
            cachedVillagers.remove(uuid);
            return;
        }

        cachedVillagers.put(uuid, villager);
    }

    @Environment(EnvType.CLIENT)
    public static void receiveRemoveVillager(UUID uuid) {
        cachedVillagers.remove(uuid);
    }

    /**
     * Each cache entry becomes a compound holding its UUID under Key and the villager's full saved
     * tag under Value. Missing directories are created before the write, and an IOException is
     * rethrown unchecked.
     */
    public static void save(Path path) {
        class_2499 listTag = new class_2499();

        for (Map.Entry<UUID, class_1646> villagerEntry : cachedVillagers.entrySet()) {
            class_2487 entryTag = new class_2487();
            entryTag.method_25927("Key", villagerEntry.getKey());
            class_2487 tag = new class_2487();
            villagerEntry.getValue().method_5647(tag);
            entryTag.method_10566("Value", tag);

            listTag.add(entryTag);
        }

        class_2487 tagToSave = new class_2487();
        tagToSave.method_10566("villagers", listTag);

        if (!path.toFile().exists()) path.toFile().mkdirs();
        File file = new File(path.toFile(), "villagers.shift");

        try {
            class_2507.method_30614(tagToSave, file);
        } catch (IOException e) {
            throw new RuntimeException();
        }
    }

    /**
     * The map is cleared and the overworld is set before anything is read, so a missing or
     * unreadable file still leaves an empty cache with a usable fallback level.
     */
    public static void load(Path path, MinecraftServer server) {
        cachedVillagers.clear();
        overworldLevel = server.method_30002();

        File file = new File(path.toFile(), "villagers.shift");
        if (!file.exists()) return;

        class_2487 tag;
        try {
            tag = class_2507.method_30613(file);
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
        if (tag == null) return;
        if (!tag.method_10545("villagers")) return;

        // Type 10 asks for a list of compound tags; entries of any other kind are skipped in the
        // loop below.
        class_2499 listTag = tag.method_10554("villagers", 10);

        for (class_2520 entry : listTag) {
            if (entry instanceof class_2487 entryTag) {
                class_2487 value = entryTag.method_10562("Value");
                UUID uuid = entryTag.method_25926("Key");

                class_1646 villager = createVillager(uuid, value, overworldLevel);

                cachedVillagers.put(uuid, villager);
            }
        }
    }

    /**
     * A TreeMap orders entries by UUID, so save writes them in a fixed order.
     */
    private static final TreeMap<UUID, class_1646> cachedVillagers = new TreeMap<>();
    /**
     * Fallback level for calls that pass a null level; it is null until load runs.
     */
    private static class_1937 overworldLevel = null;
}
