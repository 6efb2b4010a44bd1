/*
 * Tests picking villagers up in two ways. The key press on the client must give an item carrying
 * the villager's UUID, VERSION, data and name, and must lower field_7520 by one. Helper.Pickup,
 * called directly, must refuse claimed, dead, baby, sleeping, far and zero-field_7520 cases with a
 * message and no change. Creative pickups take nothing, and with KeyShortcut off the key does
 * nothing.
 */
package com.lansavik.pickablevillagers;

import static com.lansavik.pickablevillagers.Game.*;
import static org.junit.jupiter.api.Assertions.*;

import com.lansavik.pickablevillagers.utils.CachedVillagers;
import com.lansavik.pickablevillagers.utils.Helper;

import dev.architectury.event.events.client.ClientRawInputEvent;

import java.util.UUID;

import net.minecraft.*;

import org.junit.jupiter.api.Test;

import xaero.pac.common.server.api.OpenPACServerAPI;

class PickupTest {
    /**
     * Imitates the client aiming at the villager: a client-side copy with the same UUID and
     * position becomes CLIENT.field_1692, and then the key event is fired.
     */
    static void pressKey(class_1646 villager) {
        class_1646 seen = class_1299.field_6077.method_5883(CLIENT.field_1687);
        seen.method_5826(villager.method_5667());
        seen.method_5814(villager.method_19538().field_1352, 0, villager.method_19538().field_1350);
        CLIENT.field_1692 = seen;
        ClientRawInputEvent.KEY_PRESSED.invoker().keyPressed(CLIENT, 71, 0, 1, 0);
    }

    @Test
    void keyPressGivesTheVillagerItem() {
        class_1646 villager = villager(class_3852.field_17065, 1, 1);
        villager.method_5665(class_2561.method_43470("Bob"));
        player.field_7520 = 3;
        hold(class_1799.field_8037);
        pressKey(villager);

        class_1799 stack = held();
        class_2487 info = stack.method_7911("villager_info");
        assertEquals(villager.method_5667(), info.method_25926("UUID"));
        assertEquals(1, info.method_10550("VERSION"));
        assertEquals("minecraft:weaponsmith", info.method_10562("VillagerData").method_10558("profession"));
        assertEquals("Bob", stack.method_7964().getString());
        // A pickup in survival takes one from field_7520, so 3 becomes 2.
        assertEquals(2, player.field_7520);
        assertTrue(villager.method_31481());
        assertSame(villager, CachedVillagers.getCached(stack, level));
        assertEquals("message.pickablevillagers.info", message());

        player.field_13974.creative = true;
        pickUp(villager(class_3852.field_17051, 1, 1));
        player.field_13974.creative = false;
        // In creative, the 5 that pickUp set stays as it is.
        assertEquals(5, player.field_7520);
    }

    @Test
    void refusalsLeaveVillagerAndPlayerAsTheyWere() {
        class_1646 claimed = villager(class_3852.field_17051, 100, 100);
        // The claim on chunk 6, 6 covers the villager at 100, 100, because 100 divided by 16 and
        // rounded down is 6.
        OpenPACServerAPI.get(level.method_8503()).claim(UUID.randomUUID(), 6, 6);
        refused(claimed, "permission");
        class_1646 dead = villager(class_3852.field_17051, 1, 1);
        dead.method_6033(0);
        refused(dead, "dead");
        class_1646 baby = villager(class_3852.field_17051, 1, 1);
        baby.method_7217(true);
        refused(baby, "baby");
        class_1646 sleeping = villager(class_3852.field_17051, 1, 1);
        sleeping.method_18403(new class_2338(1, 0, 1));
        refused(sleeping, "sleep");
        refused(villager(class_3852.field_17051, 5, 0), "far");
        player.field_7520 = 0;
        refused(villager(class_3852.field_17051, 1, 1), "noxp");

        // KeyShortcut is turned back on right after the key press and before the assertions, so a
        // failing assertion can't leave it off for later tests.
        PickableVillagers.CONFIG.KeyShortcut = false;
        class_1646 villager = villager(class_3852.field_17051, 1, 1);
        player.field_7520 = 5;
        pressKey(villager);
        PickableVillagers.CONFIG.KeyShortcut = true;
        assertFalse(villager.method_31481());
        assertTrue(held().method_7960());
    }

    /**
     * Each refusal must send the named message and leave the hand empty, field_7520 unchanged and
     * the villager not removed.
     */
    static void refused(class_1646 villager, String reason) {
        int levels = player.field_7520;
        hold(class_1799.field_8037);
        Helper.Pickup(villager, player);
        assertEquals("message.pickablevillagers." + reason, message());
        assertTrue(held().method_7960());
        assertEquals(levels, player.field_7520);
        assertFalse(villager.method_31481());
    }
}
