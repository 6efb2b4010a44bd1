/*
 * Checks how villagers are drawn for items and trader blocks by swapping the client's entity
 * render dispatcher for one that only records what it is asked to draw. An item or trader whose
 * UUID the cache doesn't know must draw nothing, and the pose must pass the method_22911 check
 * after every draw.
 */
package com.lansavik.pickablevillagers;

import static com.lansavik.pickablevillagers.Game.*;
import static org.junit.jupiter.api.Assertions.*;

import com.lansavik.pickablevillagers.blocks.trader.TraderBlock;
import com.lansavik.pickablevillagers.blocks.trader.TraderBlockEntity;
import com.lansavik.pickablevillagers.blocks.trader.TraderRenderer;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import net.minecraft.*;

import org.junit.jupiter.api.Test;

class RenderTest {
    /**
     * Shared by both tests, so each test clears it before drawing.
     */
    static final List<class_1297> drawn = new ArrayList<>();

    static {
        CLIENT.entityRenderDispatcher = new class_898() {
            @Override
            public <E extends class_1297> void method_3954(E entity, double x, double y, double z, float yaw, float tickDelta, class_4587 matrices, class_4597 buffers, int light) { drawn.add(entity); }
        };
    }

    @Test
    void villagerItemIsDrawnAsItsVillager() {
        class_1646 villager = villager(class_3852.field_17051, 1, 1);
        class_1799 stack = pickUp(villager);
        // A copy with a random UUID gives an item whose villager the cache has never seen.
        class_1799 unknown = stack.method_7972();
        unknown.method_7911("villager_info").method_25927("UUID", UUID.randomUUID());
        class_4587 pose = new class_4587();
        drawn.clear();
        CLIENT.method_1480().method_23178(stack, class_809.class_811.field_4317, 0, 0, pose, null, 0);
        CLIENT.method_1480().method_23178(unknown, class_809.class_811.field_4317, 0, 0, pose, null, 0);
        assertEquals(List.of(villager), drawn);
        assertTrue(pose.method_22911());
    }

    @Test
    void traderDrawsItsContentsForEachFacing() {
        class_2338 pos = TraderTest.trader();
        TraderTest.villagerIn(pos, class_3852.field_17051);
        TraderTest.useWith(pos, new class_1799(class_2246.field_16337));
        TraderBlockEntity onClient = (TraderBlockEntity) CLIENT.field_1687.method_8321(pos);
        class_2487 unknownTag = onClient.method_16887();
        // The saved tag is edited to point at an unknown UUID and loaded into a second block
        // entity, which gives a trader whose contents the cache can't supply.
        unknownTag.method_10562("villager_stack").method_10562("tag").method_10562("villager_info").method_25927("UUID", UUID.randomUUID());
        TraderBlockEntity unknown = new TraderBlockEntity(pos, onClient.method_11010());
        unknown.method_31662(CLIENT.field_1687);
        unknown.method_11014(unknownTag);

        class_4587 pose = new class_4587();
        drawn.clear();
        // Four facings times two traders make eight render calls, but only the known trader draws,
        // so four entities are recorded.
        for (class_2350 facing : List.of(class_2350.field_11043, class_2350.field_11035, class_2350.field_11039, class_2350.field_11034)) {
            onClient.method_31664(onClient.method_11010().method_11657(TraderBlock.FACING, facing));
            new TraderRenderer().method_3569(onClient, 0, pose, layer -> null, 0, 0);
            new TraderRenderer().method_3569(unknown, 0, pose, layer -> null, 0, 0);
        }
        assertEquals(4, drawn.size());
        assertTrue(pose.method_22911());
    }
}
