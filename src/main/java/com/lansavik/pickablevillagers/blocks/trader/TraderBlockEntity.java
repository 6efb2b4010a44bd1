/*
 * Keeps one villager and one station block inside a trader block, and keeps the live villager
 * entity, its saved item stack, the world and clients in step. Items go in through addVillager and
 * addStation and come out through removeVillager, removeStation or dropContents. Each change ends
 * in markUpdated, which marks the entity changed, sends a block update and syncs clients from the
 * server. When both slots are filled and the villager has no experience, updateVillagerProfession
 * sets the villager's profession from the station and writes the entity back into the stack's
 * "villager_info" tag. tick hands the villager to Helper.VillagerTick and pushes its full tag to
 * every player when the value read as oldLevel changes, and openMenu starts a trade on the server.
 */
package com.lansavik.pickablevillagers.blocks.trader;

import com.lansavik.pickablevillagers.PVRegistry;
import com.lansavik.pickablevillagers.mixins.VillagerEntityAccessor;
import com.lansavik.pickablevillagers.network.ClientUpdatePacket;
import com.lansavik.pickablevillagers.utils.CachedVillagers;
import com.lansavik.pickablevillagers.utils.Helper;

import dev.architectury.hooks.block.BlockEntityHooks;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_1264;
import net.minecraft.class_1646;
import net.minecraft.class_1657;
import net.minecraft.class_1747;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_2246;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2378;
import net.minecraft.class_2487;
import net.minecraft.class_2586;
import net.minecraft.class_2596;
import net.minecraft.class_2602;
import net.minecraft.class_2622;
import net.minecraft.class_2680;
import net.minecraft.class_3222;
import net.minecraft.class_3852;
import net.minecraft.class_7477;

import org.jetbrains.annotations.Nullable;

public class TraderBlockEntity extends class_2586 {

    /**
     * Written under the "version" key on every save.
     */
    private static int VERSION = 1;
    /**
     * Live entity for the stored villager. It is null while the slot is empty, and it can stay
     * null after a load until CachedVillagers returns the entity, so readers look it up again
     * before use.
     */
    private class_1646 cachedVillager = null;
    /**
     * The stored villager as an item. hasVillager and the save code use method_7960 on it to tell
     * whether a villager is present, and its "villager_info" tag holds the entity data that
     * removal and dropping write back.
     */
    private class_1799 villagerStack = class_1799.field_8037;
    /**
     * field_10124 stands for "no station"; every check for a station compares against it.
     */
    private class_2248 stationsBlock = class_2246.field_10124; // easy access for rendering

    public TraderBlockEntity(class_2338 blockPos, class_2680 blockState) {
        super(PVRegistry.TRADER_BLOCKENTITY.get(), blockPos, blockState);
    }

    /**
     * Accepts a villager only on the server and only when no villager is stored yet, then moves
     * the entity to the block centre. For a block at (10, 64, -3) the entity goes to (10.5, 64.5,
     * -2.5). Any rejection returns false with nothing changed.
     */
    public boolean addVillager(class_1646 villager, class_1799 villagerStack) {
        if (field_11863 == null) return false;

        if (field_11863.field_9236) return false;

        if (!this.villagerStack.equals(class_1799.field_8037)) return false;

        if (villager.method_6109()) return false;

        villager.method_5814(method_11016().method_10263() + 0.5, method_11016().method_10264() + 0.5, method_11016().method_10260() + 0.5);

        this.villagerStack = villagerStack;
        cachedVillager = villager;
        // If a station was placed first, this gives the villager its profession right away.
        updateVillagerProfession();
        markUpdated();

        return true;
    }

    /**
     * Takes a station only on the server, only into an empty station slot, and only from a
     * non-empty block item whose block maps to a profession. A block that getProfessionForStation
     * answers with field_17051 is refused.
     */
    public boolean addStation(class_1799 stationStack) {
        if (field_11863 == null) return false;

        if (field_11863.field_9236) return false;

        if (stationsBlock != class_2246.field_10124) return false;

        if (stationStack.method_7960()) return false;

        if (stationStack.method_7909() instanceof class_1747 blockItem) {
            if (getProfessionForStation(blockItem.method_7711()).equals(class_3852.field_17051))
                return false;

            stationsBlock = blockItem.method_7711();
            // A villager placed earlier takes its profession from the new station here.
            updateVillagerProfession();
            markUpdated();
            return true;
        }
        return false;
    }

    /**
     * Runs on either side. On the server the entity's current state is also stored into
     * CachedVillagers before the slot is cleared.
     */
    public class_1799 removeVillager() {
        if (field_11863 == null) return class_1799.field_8037;

        // After a reload cachedVillager is looked up again, as openMenu does.
        if (cachedVillager == null) cachedVillager = CachedVillagers.getCached(villagerStack, field_11863);

        // A copy is returned, so the stack handed back is not the field that is reset to empty
        // below.
        class_1799 tempStack = villagerStack.method_7972();
        // The entity's data, when it could be had, is written into the "villager_info" tag of
        // tempStack, the stack handed back; otherwise the stored stack goes back as it is.
        class_2487 tag = tempStack.method_7911("villager_info");
        if (cachedVillager != null) tag = cachedVillager.method_5647(tag);

        if (!field_11863.field_9236 && cachedVillager != null) CachedVillagers.updateCache(cachedVillager);

        // Both fields are cleared together, so hasVillager and the renderer see an empty slot.
        cachedVillager = null;
        villagerStack = class_1799.field_8037;
        markUpdated();

        return tempStack;
    }

    /**
     * The stored block is not checked first, so with the slot already empty the stack is built
     * from field_10124.
     */
    public class_1799 removeStation() {
        if (field_11863 == null) return class_1799.field_8037;

        class_1799 tempStack = new class_1799(stationsBlock, 1);
        stationsBlock = class_2246.field_10124;
        markUpdated();

        return tempStack;
    }

    /**
     * An open trade is ended before the villager item drops, so no player is left in a menu for a
     * villager that has gone. The item carries the villager as it is now, with the trades and
     * levels it gained inside.
     */
    public void dropContents(class_1937 level, class_2338 pos) {
        if (!this.villagerStack.method_7960()) {
            if (cachedVillager != null && cachedVillager.method_18009())
                ((VillagerEntityAccessor) cachedVillager).invokeStopTrading();
            if (cachedVillager != null) cachedVillager.method_5647(this.villagerStack.method_7911("villager_info"));
            class_1264.method_5449(level, pos.method_10263(), pos.method_10264(), pos.method_10260(), this.villagerStack);
        }

        // The station drops as a single item. Neither slot is cleared here.
        if (stationsBlock != class_2246.field_10124) class_1264.method_5449(level, pos.method_10263(), pos.method_10264(), pos.method_10260(), new class_1799(stationsBlock, 1));
    }

    /**
     * Sets the profession only when the entity is loaded, method_19269 is zero, its profession is
     * not field_17062 and a station is stored. Any failed guard returns before anything is written
     * or sent.
     */
    private void updateVillagerProfession() {
        if (cachedVillager == null)
            return;
        if (cachedVillager.method_19269() > 0) // a villager that already gained experience keeps its trade
            return;
        if (cachedVillager.method_7231().method_16924().equals(class_3852.field_17062))
            return;
        if (stationsBlock == class_2246.field_10124)
            return;

        cachedVillager.method_7195(cachedVillager.method_7231().method_16921(getProfessionForStation(stationsBlock)));
        // The entity is changed first and then written into villagerStack's tag, so the stored
        // stack and any later removal carry the new profession.
        cachedVillager.method_5647(villagerStack.method_7911("villager_info"));
        markUpdated();

        // update clients
        if (!field_11863.field_9236)
            field_11863.method_18456()
                    .forEach(player -> ClientUpdatePacket.sendToPlayer(cachedVillager.method_5667(), cachedVillager.method_5647(new class_2487()), (class_3222) player));
    }

    /**
     * Does nothing while only the stack is present, for example after a load whose cache lookup
     * missed. The boolean passed to Helper.VillagerTick is true when the villager's profession
     * equals the one the stored station maps to.
     */
    public static void tick(class_1937 level, class_2338 pos, class_2680 state, TraderBlockEntity traderBlockEntity) {
        if (traderBlockEntity.cachedVillager == null) {
            return;
        }

        // Read before the tick so a change made during it can be detected afterwards.
        int oldLevel = traderBlockEntity.cachedVillager.method_7231().method_16925();
        Helper.VillagerTick(traderBlockEntity.cachedVillager, level, traderBlockEntity.cachedVillager.method_7231().method_16924().equals(traderBlockEntity.getProfessionForStation(traderBlockEntity.stationsBlock)));

        //update villager
        if (!level.field_9236 && oldLevel != traderBlockEntity.cachedVillager.method_7231().method_16925()) {
            // Only a change of this value triggers the resave and the resend from this method.
            traderBlockEntity.markUpdated();

            level.method_18456()
                    .forEach(player -> ClientUpdatePacket.sendToPlayer(traderBlockEntity.cachedVillager.method_5667(), traderBlockEntity.cachedVillager.method_5647(new class_2487()), (class_3222) player));
        }
    }

    /**
     * Takes the poiType for the block's default state, then returns the first profession in
     * registry order whose predicate accepts it. A block with no poiType, or one that no
     * profession accepts, gives field_17051.
     */
    private class_3852 getProfessionForStation(class_2248 stationBlock) {
        return class_7477.method_43989(stationBlock.method_9564())
                .flatMap(poiType -> class_2378.field_17167.method_10220()
                        .filter(villagerProfession -> villagerProfession.comp_819().test(poiType))
                        .findFirst()
                ).orElse(class_3852.field_17051);
    }

    /**
     * Runs only on the server. Once the entity is found it is kept in cachedVillager for later
     * calls.
     */
    public void openMenu(class_1937 level, class_1657 player) {
        if (level.field_9236) {
            return;
        }

        if (cachedVillager == null) {
            // look the villager up in the cache, return if it can't be had
            cachedVillager = CachedVillagers.getCached(villagerStack, field_11863);
            if (cachedVillager == null)
                return;
        }

        // Don't open a trade if it has no trades to give.
        if (cachedVillager.method_8264().isEmpty()) {
            return;
        }

        //Don't open a trade if it's busy trading.
        if (cachedVillager.method_18009()) {
            return;
        }

        ((VillagerEntityAccessor) cachedVillager).invokeStartTrading(player);
    }

    public boolean hasVillager() {
        return !villagerStack.method_7960();
    }

    /**
     * Client-side lookup for drawing. While the entity isn't cached, each call sends an update
     * request for the UUID in the stack's tag and returns null, and the renderer then draws a
     * placeholder.
     */
    @Environment(EnvType.CLIENT)
    public class_1646 getVillagerRenderer() {
        if (cachedVillager != null) return cachedVillager;
        if (field_11863 == null) return null;

        class_1646 villagerEntity = CachedVillagers.getCached(villagerStack, field_11863);
        if (villagerEntity == null) {
            class_2487 compoundTag = villagerStack.method_7911("villager_info");
            // Without a "UUID" entry no request is sent, and the slot keeps being drawn as a
            // placeholder.
            if (compoundTag.method_25928("UUID"))
                ClientUpdatePacket.requestUpdate(compoundTag.method_25926("UUID"));
            return null;
        }
        cachedVillager = villagerEntity;
        return cachedVillager;
    }

    public boolean hasStation() {
        return stationsBlock != class_2246.field_10124;
    }

    @Environment(EnvType.CLIENT)
    public class_2248 getStationRenderer() {
        return stationsBlock;
    }

    /**
     * Both slots are reset first, so a tag that lacks a key empties that slot instead of keeping
     * an older value.
     */
    @Override
    public void method_11014(class_2487 compoundTag) {
        super.method_11014(compoundTag);

        if (compoundTag == null) return;

        villagerStack = class_1799.field_8037;
        cachedVillager = null;
        if (compoundTag.method_10545("villager_stack")) {
            villagerStack = class_1799.method_7915(compoundTag.method_10562("villager_stack"));
            // The entity is only looked up here. If the cache lacks it, removeVillager, openMenu
            // and getVillagerRenderer try again later.
            cachedVillager = CachedVillagers.getCached(villagerStack, field_11863);
        }
        stationsBlock = class_2246.field_10124;
        if (compoundTag.method_10545("station_block")) {
            // The station is read as an item stack and its block is taken back from the block
            // item, matching how method_11007 writes it.
            stationsBlock = ((class_1747) class_1799.method_7915(compoundTag.method_10562("station_block")).method_7909()).method_7711();
        }
    }

    /**
     * Each slot is written only when it is filled, which is why loading treats an absent key as an
     * empty slot.
     */
    @Override
    protected void method_11007(class_2487 compoundTag) {
        super.method_11007(compoundTag);

        if (!villagerStack.method_7960()) {
            class_2487 villagerTag = new class_2487();
            villagerStack.method_7953(villagerTag);
            compoundTag.method_10566("villager_stack", villagerTag);
        }

        if (stationsBlock != class_2246.field_10124) {
            class_1799 stack = new class_1799(stationsBlock, 1);
            class_2487 stationTag = new class_2487();
            stack.method_7953(stationTag);
            compoundTag.method_10566("station_block", stationTag);
        }

        compoundTag.method_10569("version", VERSION);
    }

    @Nullable
    @Override
    public class_2596<class_2602> method_38235() {
        return class_2622.method_38585(this);
    }

    @Override
    public class_2487 method_16887() {
        // Uses the same keys as the save, so a client loading the chunk receives both slots
        // through method_11014.
        class_2487 compoundTag = new class_2487();
        method_11007(compoundTag);
        return compoundTag;
    }

    /**
     * Sends a block update with the state unchanged. On the server it also syncs the block entity
     * data through BlockEntityHooks; calls made on the client stop after the block update.
     */
    private void markUpdated() {
        method_5431();
        // The assert only fires with assertions enabled. Otherwise a null level fails on the next
        // line.
        assert field_11863 != null;
        field_11863.method_8413(method_11016(), method_11010(), method_11010(), 3);

        if (field_11863.field_9236)
            return;
        BlockEntityHooks.syncData(this);
        field_11863.method_16107().method_15407();
    }
}
