package com.lansavik.pickablevillagers.compat;

import net.minecraft.class_1268;
import net.minecraft.class_1646;
import net.minecraft.class_3222;

import xaero.pac.common.server.api.OpenPACServerAPI;

public class OPACChecker
{
    /**
     * False when the villager stands where the claims mod protects it from this player.
     */
    public static boolean hasPermission(class_3222 player, class_1646 villager)
    {
        return !OpenPACServerAPI.get(player.field_6002.method_8503()).getChunkProtection()
                .onEntityInteraction(null, player, villager, null, class_1268.field_5808, false, false);
    }
}
