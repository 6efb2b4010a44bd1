/*
 * Checks CachedVillagers through the shared Game world: a client lookup after an update request,
 * removal seen by the client, saving to data/villagers.shift and loading by a fresh server,
 * renaming in an anvil, uncaching when items are deleted in creative mode, and in-place conversion
 * of an item whose info has no UUID. The tests share one world and player, so each one makes its
 * own villagers.
 */
package com.lansavik.pickablevillagers;

import static com.lansavik.pickablevillagers.Game.*;
import static com.lansavik.pickablevillagers.utils.CachedVillagers.*;
import static org.junit.jupiter.api.Assertions.*;

import com.lansavik.pickablevillagers.network.ClientUpdatePacket;

import dev.architectury.event.events.common.LifecycleEvent;

import java.nio.file.Files;
import java.util.UUID;

import net.minecraft.*;

import org.junit.jupiter.api.Test;

class CacheTest {
    /**
     * Builds a villager item from raw item NBT, so a test can choose its villager_info exactly: a
     * VERSION 1 tag with only a UUID, or an old tag without one.
     */
    static class_1799 item(class_2487 info) {
        class_2487 nbt = new class_2487();
        nbt.method_10582("id", "pickablevillagers:villager");
        nbt.method_10569("Count", 1);
        class_2487 tag = new class_2487();
        tag.method_10566("villager_info", info);
        nbt.method_10566("tag", tag);
        return class_1799.method_7915(nbt);
    }

    @Test
    void clientAsksForAVillagerAndHearsOfItsRemoval() {
        class_1646 villager = villager(class_3852.field_17065, 1, 1);
        cache(villager);
        // The update request is made before the lookup, so the client already has the villager
        // when getCached runs on the client level.
        ClientUpdatePacket.requestUpdate(villager.method_5667());
        class_2487 info = new class_2487();
        info.method_25927("UUID", villager.method_5667());
        info.method_10569("VERSION", 1);
        class_1646 onClient = getCached(item(info), CLIENT.field_1687);
        assertSame(CLIENT.field_1687, onClient.method_37908());
        assertEquals(class_3852.field_17065, onClient.method_7231().method_16924());

        // Once the villager is uncached on the server, the client's lookup for the same info gives
        // null.
        uncache(villager.method_5667(), level);
        assertNull(getCached(item(info), CLIENT.field_1687));
    }

    @Test
    void savedWithTheWorldAndLoadedByAFreshServer() {
        class_1799 stack = pickUp(villager(class_3852.field_17060, 1, 1));
        // Saving writes the cache file. The fresh server made on the same folder then finds the
        // villager in it, and the loaded villager belongs to that fresh level.
        LifecycleEvent.SERVER_LEVEL_SAVE.invoker().act(level);
        assertTrue(Files.exists(WORLD.resolve("data/villagers.shift")));
        class_3218 fresh = server(WORLD);
        class_1646 loaded = getCached(stack, fresh);
        LifecycleEvent.SERVER_LEVEL_LOAD.invoker().act(level);
        assertSame(fresh, loaded.method_37908());
        assertEquals(class_3852.field_17060, loaded.method_7231().method_16924());
    }

    @Test
    void anvilRenamesTheVillager() {
        class_1646 villager = villager(class_3852.field_17051, 1, 1);
        class_1706 anvil = new class_1706(1, player.method_31548());
        anvil.method_7611(0).method_7673(pickUp(villager));
        anvil.method_24928();
        anvil.method_7625("Cleo");
        assertEquals("Cleo", villager.method_5797().getString());
        // An empty name clears the villager's custom name instead of setting an empty one.
        anvil.method_7625("");
        assertNull(villager.method_5797());
    }

    @Test
    void creativeDeletionUncaches() {
        player.field_13974.creative = true;
        class_1646 a = villager(class_3852.field_17051, 1, 1), b = villager(class_3852.field_17051, 1, 1), c = villager(class_3852.field_17051, 1, 1);
        pickUp(a);
        // Setting slot 36 to empty through this creative packet deletes the first picked-up item.
        player.field_13987.method_12070(new class_2873(36, class_1799.field_8037));
        assertTrue(held().method_7960());

        class_481.class_483 menu = new class_481.class_483(CLIENT.field_1724);
        CLIENT.field_1724.method_31548().field_7547.set(0, pickUp(b));
        menu.method_7601(CLIENT.field_1724, 45);
        menu.method_34254(pickUp(c));
        menu.method_34254(class_1799.field_8037);
        player.field_13974.creative = false;
        // Each of the three deletion paths must have removed its villager from the cache.
        for (class_1646 villager : new class_1646[] {a, b, c}) assertFalse(hasVillager(villager.method_5667()));
    }

    @Test
    void oldItemIsConvertedInPlace() {
        class_2487 info = villager(class_3852.field_17065, 1, 1).method_5647(new class_2487());
        info.method_10551("UUID");
        hold(item(info));
        // This lookup gives null because the item still has no UUID; what it does is start the
        // conversion, which the next lines check on the held item.
        assertNull(getCached(held().method_7972(), CLIENT.field_1687));
        class_2487 converted = held().method_7911("villager_info");
        assertEquals(1, converted.method_10550("VERSION"));
        UUID uuid = converted.method_25926("UUID");
        assertTrue(hasVillager(uuid));
    }
}
