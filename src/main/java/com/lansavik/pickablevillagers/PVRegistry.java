/*
 * Declares the mod's deferred registers and the entries queued in them, and records recipe and
 * loot-table ids for each entry as it is created. Static fields initialise in textual order, so
 * the registers and id lists must come before the entries that use them. The trader block and its
 * block entity exist only when the config's TraderBlock flag is set; otherwise both fields are
 * null. register() then commits blocks, one block item per block, block entities and items, in
 * that order.
 */
package com.lansavik.pickablevillagers;

import com.lansavik.pickablevillagers.blocks.trader.TraderBlock;
import com.lansavik.pickablevillagers.blocks.trader.TraderBlockEntity;
import com.lansavik.pickablevillagers.items.VillagerItem;

import dev.architectury.registry.registries.DeferredRegister;
import dev.architectury.registry.registries.RegistrySupplier;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Supplier;

import net.minecraft.class_1747;
import net.minecraft.class_1761;
import net.minecraft.class_1792;
import net.minecraft.class_2248;
import net.minecraft.class_2378;
import net.minecraft.class_2591;
import net.minecraft.class_2960;
import net.minecraft.class_3614;
import net.minecraft.class_3620;
import net.minecraft.class_4970;

@SuppressWarnings("unused")
public class PVRegistry
{
    public static final DeferredRegister<class_1792> ITEMS = DeferredRegister.create(PickableVillagers.MOD_ID, class_2378.field_25108);
    public static final DeferredRegister<class_2248> BLOCKS = DeferredRegister.create(PickableVillagers.MOD_ID, class_2378.field_25105);
    public static final DeferredRegister<class_2591<?>> BLOCK_ENTITIES = DeferredRegister.create(PickableVillagers.MOD_ID, class_2378.field_25073);

    /**
     * These lists are filled as a side effect of createItem and createBlock during static init.
     * They must be declared above VILLAGER_ITEM and TRADER, or those adds would run on null lists.
     */
    public static final List<class_2960> RECIPES = new ArrayList<>();
    public static final List<class_2960> LOOT_TABLES = new ArrayList<>();

    public static final RegistrySupplier<class_1792> VILLAGER_ITEM = createItem("villager",
            () -> new VillagerItem(new class_1792.class_1793().method_7889(1)));

    /**
     * When TraderBlock is off this is null, and no recipe or loot id is recorded for it. Any
     * caller must check the flag before calling get().
     */
    public static final RegistrySupplier<class_2248> TRADER = !PickableVillagers.CONFIG.TraderBlock ? null : createBlock("villager_trader",
            () -> new TraderBlock(class_4970.class_2251.method_9639(class_3614.field_15914, class_3620.field_16009).method_9629(1.0F, 1200.0F).method_9631(state -> 0).method_22488()));

    /**
     * The supplier reads TRADER.get() only when it is invoked, which is why register() commits
     * blocks before block entities.
     */
    public static final RegistrySupplier<class_2591<TraderBlockEntity>> TRADER_BLOCKENTITY = !PickableVillagers.CONFIG.TraderBlock ? null : createBlockEntity("villager_trader",
            () -> class_2591.class_2592.method_20528(TraderBlockEntity::new, TRADER.get()).method_11034(null));

    public static void register()
    {
        BLOCKS.register();
        // Each queued block gets an item under the same id. With TraderBlock off, BLOCKS has no
        // entries and no block item is added.
        BLOCKS.forEach(b -> ITEMS.getRegistrar().register(b.getId(), () -> new class_1747(b.get(), new class_1792.class_1793().method_7892(class_1761.field_7928))));
        BLOCK_ENTITIES.register();
        ITEMS.register();
    }

    private static RegistrySupplier<class_1792> createItem(String id, Supplier<class_1792> itemSupplier)
    {
        RECIPES.add(new class_2960(PickableVillagers.MOD_ID, id));
        return ITEMS.register(id, itemSupplier);
    }

    private static RegistrySupplier<class_2248> createBlock(String id, Supplier<class_2248> blockSupplier)
    {
        RECIPES.add(new class_2960(PickableVillagers.MOD_ID, id));
        // For id "villager_trader", this records the loot table path "blocks/villager_trader"
        // under MOD_ID.
        LOOT_TABLES.add(new class_2960(PickableVillagers.MOD_ID, "blocks/" + id));
        return BLOCKS.register(id, blockSupplier);
    }

    private static <T extends class_2591<?>> RegistrySupplier<T> createBlockEntity(String id, Supplier<T> blockEntitySupplier)
    {
        return BLOCK_ENTITIES.register(id, blockEntitySupplier);
    }
}
