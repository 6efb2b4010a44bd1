/*
 * Picks up a named villager, uses the stack on a block at (4,0,4), then checks that the same
 * entity returns above it with its first villager(...) argument, offers data and name, is gone
 * from CachedVillagers and leaves the stack empty.
 */
package com.lansavik.pickablevillagers;

import static com.lansavik.pickablevillagers.Game.*;
import static org.junit.jupiter.api.Assertions.*;

import com.lansavik.pickablevillagers.utils.CachedVillagers;

import net.minecraft.*;

import org.junit.jupiter.api.Test;

class VillagerItemTest {
    @Test
    void usingTheItemPutsTheSameVillagerBack() {
        class_1646 villager = villager(class_3852.field_17065, 1, 0);
        villager.method_5665(class_2561.method_43470("Ann"));
        class_2487 offers = villager.method_8264().method_8268();
        class_1799 stack = pickUp(villager);

        level.method_8652(new class_2338(4, 0, 4), class_2246.field_10340.method_9564(), 3);
        assertEquals(class_1269.field_21466, use(new class_2338(4, 0, 4)));

        // get(0) throws if nothing landed in the box above the block, failing the test there.
        class_1646 back = level.method_8390(class_1646.class, new class_238(4, 1, 4, 5, 2, 5), v -> true).get(0);
        // assertSame demands the identical object, not an equal one.
        assertSame(villager, back);
        assertEquals(class_3852.field_17065, back.method_7231().method_16924());
        assertEquals(offers, back.method_8264().method_8268());
        assertEquals("Ann", back.method_5797().getString());
        assertFalse(CachedVillagers.hasVillager(villager.method_5667()));
        assertTrue(stack.method_7960());
    }
}
