/*
 * Holds the villager logic shared by pickup and ticking. VillagerTick advances a villager's
 * trading timers outside the normal entity tick. It handles level-ups after trades, trade
 * reactions and restocking, with canRestock letting the caller block restocking. Pickup checks
 * through isPickable that the player may take the villager, then saves the villager into an item
 * stack. It finishes on the server thread: the item is inserted, the villager is cached,
 * experience levels are charged and the entity is removed.
 */
package com.lansavik.pickablevillagers.utils;

import com.lansavik.pickablevillagers.PVRegistry;
import com.lansavik.pickablevillagers.PickableVillagers;
import com.lansavik.pickablevillagers.compat.OPACChecker;
import com.lansavik.pickablevillagers.mixins.VillagerEntityAccessor;

import net.fabricmc.loader.api.FabricLoader;
import net.minecraft.class_124;
import net.minecraft.class_1293;
import net.minecraft.class_1294;
import net.minecraft.class_1297;
import net.minecraft.class_1309;
import net.minecraft.class_1646;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_2487;
import net.minecraft.class_2561;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_3417;
import net.minecraft.class_3852;
import net.minecraft.class_4151;

public class Helper {
    public static void VillagerTick(class_1646 villager, class_1937 level, boolean canRestock) {
        int merchantTimer = ((VillagerEntityAccessor) villager).getUpdateMerchantTimer();
        // The update timer counts down only while no customer is trading. When it reaches zero, a
        // pending profession level-up is applied once and its flag is cleared, then a 200-tick
        // effect is added.
        if (!villager.method_18009() && merchantTimer > 0) {
            merchantTimer -= 1;
            ((VillagerEntityAccessor) villager).setUpdateMerchantTimer(merchantTimer);

            if (merchantTimer <= 0) {
                if (((VillagerEntityAccessor) villager).getIncreaseProfessionLevelOnUpdate()) {
                    ((VillagerEntityAccessor) villager).invokeIncreaseMerchantCareer();
                    ((VillagerEntityAccessor) villager).setIncreaseProfessionLevelOnUpdate(false);
                }

                villager.method_6092(new class_1293(class_1294.field_5924, 200, 0));
            }
        }

        // A recorded last trader triggers a trade interaction on a server level and entity status
        // 14. The record is then cleared so this fires once per trade.
        if (((VillagerEntityAccessor) villager).getLastTradedPlayer() != null && level instanceof class_3218 serverLevel) {
            serverLevel.method_19496(
                class_4151.field_18478, ((VillagerEntityAccessor) villager).getLastTradedPlayer(), villager
            );
            level.method_8421(villager, (byte) 14);
            ((VillagerEntityAccessor) villager).setLastTradedPlayer(null);
        }

        // A villager whose profession equals that constant stops trading as soon as it has a
        // customer.
        if (villager.method_7231().method_16924() == class_3852.field_17051 && villager.method_18009()) {
            ((VillagerEntityAccessor) villager).invokeStopTrading();
        }

        // This counter is reduced by one per call and never goes below zero.
        if (villager.method_20506() > 0) villager.method_20507(villager.method_20506() - 1);
        // Restocking needs both the villager's own check and the caller's permission.
        if (!villager.method_20822() || !canRestock) return;
        villager.method_19182();
    }

    public static void Pickup(class_1646 villager, class_1309 playerEntity) {
        if (!(playerEntity instanceof class_3222 player)) return;

        if (!isPickable(villager, player)) return;

        class_1799 stack = new class_1799(PVRegistry.VILLAGER_ITEM.get());
        class_2487 tag = stack.method_7911("villager_info");

        // The tag is written before cache() zeroes the villager's pose, so the item keeps the
        // villager's real rotations.
        tag = villager.method_5647(tag);

        player.method_7353(class_2561.method_43471("message.pickablevillagers.info").method_27692(class_124.field_1065), true);
        if (villager.method_16914()) stack.method_7977(villager.method_5797());
        // VERSION 1 matches the check in CachedVillagers.getCached, so new items are never sent
        // for conversion.
        tag.method_10569("VERSION", 1);

        // The info message is already shown, but the rest happens only if the stack fits into the
        // inventory. With a full inventory the villager stays in the world and no experience is
        // taken. For example, with a multiplier of 3, a survival player with 5 levels is left with
        // 2.
        player.field_6002.method_8503().execute(() -> {
            if (player.method_7270(stack)) {
                CachedVillagers.cache(villager);
                if (!player.method_7337()) player.method_7316(-PickableVillagers.CONFIG.PickupCostMultiplier);
                villager.method_5650(class_1297.class_5529.field_26999);
                villager.method_5783(class_3417.field_15008, 1.0F, villager.method_6017());
            }
        });
    }

    /**
     * The checks run in a fixed order, and the first one that fails sends its own message and ends
     * the check. The claim permission check runs only when that mod is loaded.
     */
    private static boolean isPickable(class_1646 villager, class_3222 player) {
        if (FabricLoader.getInstance().isModLoaded("openpartiesandclaims")) {
            if (!OPACChecker.hasPermission(player, villager)) {
                player.method_7353(class_2561.method_43471("message.pickablevillagers.permission"), true);
                return false;
            }
        }

        if (!villager.method_5805()) {
            player.method_7353(class_2561.method_43471("message.pickablevillagers.dead"), true);
            return false;
        }
        if (villager.method_6109() && PickableVillagers.CONFIG.OnlyAdults) {
            player.method_7353(class_2561.method_43471("message.pickablevillagers.baby"), true);
            return false;
        }
        if (villager.method_6113()) {
            player.method_7353(class_2561.method_43471("message.pickablevillagers.sleep"), true);
            return false;
        }

        // Distance is measured between the two entity positions, and anything beyond 4 blocks is
        // refused, even when the packet's search reached 6.
        double distance = player.method_19538().method_1022(villager.method_19538());
        if (distance > 4) {
            player.method_7353(class_2561.method_43471("message.pickablevillagers.far"), true);
            return false;
        }
        // Creative players skip the cost. A survival player with 2 levels facing a multiplier of 3
        // is refused before any level is taken.
        if (!player.method_7337() && player.field_7520 < PickableVillagers.CONFIG.PickupCostMultiplier) {
            player.method_7353(class_2561.method_43471("message.pickablevillagers.noxp"), true);
            return false;
        }

        return true;
    }

}
