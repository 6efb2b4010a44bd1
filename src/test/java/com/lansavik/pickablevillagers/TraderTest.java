/*
 * Tests the trader block through the shared Game player. Covered are: placing and its FACING,
 * putting a villager and a workstation in, trading, taking the contents back in order while
 * sneaking, loading old saved contents, refusing a baby, keeping the profession while inside,
 * ticking restocks and level-ups, rotation and mirroring, and drops when broken. Helpers place
 * each trader two blocks further along x, so traders from different tests don't overlap.
 */
package com.lansavik.pickablevillagers;

import static com.lansavik.pickablevillagers.Game.*;
import static org.junit.jupiter.api.Assertions.*;

import com.lansavik.pickablevillagers.blocks.trader.TraderBlock;
import com.lansavik.pickablevillagers.blocks.trader.TraderBlockEntity;
import com.lansavik.pickablevillagers.mixins.MerchantMenuAccessor;
import com.lansavik.pickablevillagers.mixins.VillagerEntityAccessor;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.*;

import org.junit.jupiter.api.Test;

class TraderTest {
    /**
     * Start x for the next trader; trader() adds 2 before using it, so the first trader goes at x
     * 22, the next at 24, and so on.
     */
    static int next = 20;

    /** Places a trader block, as a player facing south does, on a stone block. */
    static class_2338 trader() {
        class_2338 ground = new class_2338(next += 2, 0, 0);
        level.method_8652(ground, class_2246.field_10340.method_9564(), 3);
        hold(new class_1799(PVRegistry.TRADER.get()));
        // The returned position is the ground offset by the same direction that use() passes as
        // the clicked face, which is where the placed trader ends up.
        use(ground);
        return ground.method_10093(class_2350.field_11036);
    }

    static class_1269 useWith(class_2338 trader, class_1799 stack) {
        hold(stack);
        return use(trader);
    }

    static class_1646 villagerIn(class_2338 trader, class_3852 profession) {
        class_1646 villager = villager(profession, 1, 1);
        assertEquals(class_1269.field_21466, useWith(trader, pickUp(villager)));
        return villager;
    }

    @Test
    void placeAddVillagerAndStationThenTrade() {
        class_2338 pos = trader();
        assertEquals(class_2350.field_11043, level.method_8320(pos).method_11654(TraderBlock.FACING));
        class_1646 villager = villagerIn(pos, class_3852.field_17051);
        assertTrue(((TraderBlockEntity) level.method_8321(pos)).hasVillager());
        assertTrue(held().method_7960());

        // From a stack of 2, one workstation is taken, and it changes the villager's profession to
        // field_17065.
        assertEquals(class_1269.field_5812, useWith(pos, new class_1799(class_2246.field_16337, 2)));
        assertEquals(1, held().method_7947());
        assertEquals(class_3852.field_17065, villager.method_7231().method_16924());

        useWith(pos, class_1799.field_8037);
        // Using the trader with an empty hand opens trading with the villager inside, as the
        // menu's trader shows.
        assertSame(villager, ((MerchantMenuAccessor) player.field_7512).getTrader());
        assertFalse(player.sentOffers.isEmpty());
        player.method_7346();
        assertFalse(villager.method_18009());
    }

    @Test
    void refusalsAndTakingBackInOrder() {
        class_2338 pos = trader();
        useWith(pos, new class_1799(class_2246.field_16337));
        class_1646 nitwit = villagerIn(pos, class_3852.field_17062);
        assertEquals(class_3852.field_17062, nitwit.method_7231().method_16924());
        assertEquals(class_1269.field_5811, useWith(pos, pickUp(villager(class_3852.field_17051, 1, 1))));
        assertFalse(held().method_7960());
        // The trader already holds a workstation; the last stack, of one, is still in hand
        // afterwards, so it was not taken.
        useWith(pos, new class_1799(class_2246.field_16330));
        useWith(pos, new class_1799(class_2246.field_10340));
        assertEquals(1, held().method_7947());

        // Sneaking with an empty hand takes the contents back: the villager on the first use, then
        // the workstation on the next.
        player.method_5660(true);
        // taken stays null when the use doesn't succeed, so the next line then fails with an
        // exception instead of reading an empty hand.
        class_1799 taken = useWith(pos, class_1799.field_8037) == class_1269.field_5812 ? held() : null;
        assertEquals(nitwit.method_5667(), taken.method_7911("villager_info").method_25926("UUID"));
        useWith(pos, class_1799.field_8037);
        assertSame(class_2246.field_16337, ((class_1747) held().method_7909()).method_7711());

        class_2338 reloaded = trader();
        villagerIn(reloaded, class_3852.field_17051);
        TraderBlockEntity entity = (TraderBlockEntity) level.method_8321(reloaded);
        class_2487 saved = entity.method_16887();
        class_2487 oldInfo = saved.method_10562("villager_stack").method_10562("tag").method_10562("villager_info");
        // Without UUID and VERSION, the saved contents look like an item from before VERSION 1;
        // taking them back must still give an item with VillagerData and leave the trader empty.
        oldInfo.method_10551("UUID");
        oldInfo.method_10551("VERSION");
        entity.method_11014(saved);
        assertEquals(class_1269.field_5812, useWith(reloaded, class_1799.field_8037));
        assertTrue(held().method_7911("villager_info").method_10545("VillagerData"));
        assertFalse(entity.hasVillager());
        player.method_5660(false);

        class_2338 other = trader();
        class_1646 experienced = villagerIn(other, class_3852.field_17060);
        experienced.method_19625(5);
        useWith(other, new class_1799(class_2246.field_16337));
        assertEquals(class_3852.field_17060, experienced.method_7231().method_16924());

        // Even with OnlyAdults off, so that the baby can be picked up, the trader refuses it and
        // the item stays in hand.
        PickableVillagers.CONFIG.OnlyAdults = false;
        class_1646 baby = villager(class_3852.field_17051, 0, 1);
        baby.method_7217(true);
        assertEquals(class_1269.field_5811, useWith(trader(), pickUp(baby)));
        PickableVillagers.CONFIG.OnlyAdults = true;
        assertFalse(held().method_7960());
    }

    @Test
    void tickingKeepingTheProfessionAndDrops() {
        class_2338 pos = trader();
        class_1646 villager = villagerIn(pos, class_3852.field_17051);
        useWith(pos, new class_1799(class_2246.field_16337));
        class_4295 loseJob = new class_4295();
        // Run on the villager inside, this task returns true yet keeps the profession set by the
        // workstation; run on the villager outside, it changes the profession to field_17051.
        assertTrue(loseJob.method_18922(level, villager, 0));
        assertEquals(class_3852.field_17065, villager.method_7231().method_16924());
        class_1646 outside = villager(class_3852.field_17065, 0, 1);
        loseJob.method_18922(level, outside, 0);
        assertEquals(class_3852.field_17051, outside.method_7231().method_16924());

        class_1914 offer = villager.method_8264().get(0);
        offer.method_8244();
        ((VillagerEntityAccessor) villager).setUpdateMerchantTimer(1);
        ((VillagerEntityAccessor) villager).setIncreaseProfessionLevelOnUpdate(true);
        level.method_18471();
        assertEquals(0, offer.method_8249());
        assertEquals(2, villager.method_7231().method_16925());
        assertTrue(villager.method_6059(class_1294.field_5924));

        class_2338 mismatched = trader();
        class_1646 librarian = villagerIn(mismatched, class_3852.field_17060);
        librarian.method_19625(5);
        useWith(mismatched, new class_1799(class_2246.field_16337));
        librarian.method_8264().get(0).method_8244();
        level.method_18471();
        // This villager's profession doesn't match the workstation put in, so after the tick its
        // used offer still reads 1.
        assertEquals(1, librarian.method_8264().get(0).method_8249());

        class_2680 state = level.method_8320(pos);
        TraderBlock block = (TraderBlock) state.method_26204();
        assertEquals(class_2350.field_11034, state.method_26186(class_2470.field_11463).method_11654(TraderBlock.FACING));
        assertEquals(class_2350.field_11035, block.method_9569(state, class_2415.field_11300).method_11654(TraderBlock.FACING));
        assertTrue(block.method_9498(state));
        assertEquals(0, block.method_9572(state, level, pos));
        List<class_2561> tooltip = new ArrayList<>();
        block.method_9568(held(), null, tooltip, null);
        assertEquals("tooltip.pickablevillagers.trader_info1", tooltip.get(0).getString());

        // Breaking with drops spawns the trader item, the villager item and the workstation, in
        // that order, collected from a one-block box at the trader's x, from y 1 to 2.
        level.method_22352(pos, true);
        List<class_1799> drops = level.method_8390(class_1542.class, new class_238(pos.method_10263(), 1, 0, pos.method_10263() + 1, 2, 1), e -> true).stream().map(e -> e.method_6983()).toList();
        assertEquals(List.of(PVRegistry.TRADER.get().method_8389(), PVRegistry.VILLAGER_ITEM.get(), class_2246.field_16337.method_8389()), drops.stream().map(class_1799::method_7909).toList());
        // The dropped villager item keeps the level 2 that the earlier tick gave the villager.
        assertEquals(2, drops.get(1).method_7911("villager_info").method_10562("VillagerData").method_10550("level"));
    }
}
