package com.lansavik.pickablevillagers.client;

import com.lansavik.pickablevillagers.network.RerollPacket;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_2561;
import net.minecraft.class_4185;
import net.minecraft.class_492;

/**
 * Asks the server for a fresh set of offers from the villager the merchant screen trades with.
 */
@Environment(EnvType.CLIENT)
public class RerollButton extends class_4185
{
    public RerollButton(int x, int y, class_492 screen)
    {
        super(x, y, 20, 20, class_2561.method_43471("button.pickablevillagers.reroll"), button -> RerollPacket.sendToServer());
    }
}
