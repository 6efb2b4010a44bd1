/*
 * Checks the reroll button on the merchant screen. Pressing it while the player trades with a
 * villager must send new offers that equal the villager's own offers. Pressing it after the menu
 * is closed must send nothing.
 */
package com.lansavik.pickablevillagers;

import static com.lansavik.pickablevillagers.Game.*;
import static org.junit.jupiter.api.Assertions.*;

import com.lansavik.pickablevillagers.client.RerollButton;
import com.lansavik.pickablevillagers.mixins.VillagerEntityAccessor;

import net.minecraft.*;

import org.junit.jupiter.api.Test;

class RerollTest {
    @Test
    void rerollButtonGivesFreshOffers() {
        class_1646 villager = villager(class_3852.field_17065, 1, 1);
        ((VillagerEntityAccessor) villager).invokeStartTrading(player);
        class_2487 old = player.sentOffers.method_8268();

        class_1661 inventory = CLIENT.field_1724.method_31548();
        class_492 screen = new class_492(new class_1728(1, inventory, null), inventory, null);
        screen.method_25423(CLIENT, 400, 300);
        RerollButton button = (RerollButton) screen.method_25396().get(0);
        // The button's x position is fixed by where the screen places it at a size of 400 by 300.
        assertEquals(67, button.field_22760);
        button.method_25306();
        assertNotEquals(old, player.sentOffers.method_8268());
        assertEquals(villager.method_8264(), player.sentOffers);

        player.method_7346();
        // Cleared first, so the null check shows that this press sent no offers.
        player.sentOffers = null;
        button.method_25306();
        assertNull(player.sentOffers);
    }
}
