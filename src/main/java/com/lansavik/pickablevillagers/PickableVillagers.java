/*
 * Runs common setup: it loads the config, commits PVRegistry, and registers the server side of the
 * five packet handlers. It also hooks CachedVillagers persistence to level load and save.
 */
package com.lansavik.pickablevillagers;

import com.lansavik.pickablevillagers.config.PVConfig;
import com.lansavik.pickablevillagers.network.ClientUpdatePacket;
import com.lansavik.pickablevillagers.network.ConvertPacket;
import com.lansavik.pickablevillagers.network.PickupPacket;
import com.lansavik.pickablevillagers.network.RemoveVillagerPacket;
import com.lansavik.pickablevillagers.network.RerollPacket;
import com.lansavik.pickablevillagers.utils.CachedVillagers;

import dev.architectury.event.events.common.LifecycleEvent;

import me.shedaniel.autoconfig.AutoConfig;
import me.shedaniel.autoconfig.serializer.JanksonConfigSerializer;

import net.minecraft.class_5218;

public final class PickableVillagers
{
    public static final String MOD_ID = "pickablevillagers";

    /**
     * Loaded at class init. PVRegistry's static fields read it, so it is ready before any entry is
     * queued.
     */
    public static final PVConfig CONFIG = AutoConfig.register(PVConfig.class, JanksonConfigSerializer::new).getConfig();

    public static void init()
    {
        // Register Blocks, Items, Block Entities
        PVRegistry.register();
        // Register Packets
        ConvertPacket.Server.register();
        PickupPacket.Server.register();
        ClientUpdatePacket.Server.register();
        RemoveVillagerPacket.Server.register();
        RerollPacket.Server.register();

        // The path depends only on the server, not on the level. With several levels, the same
        // data is loaded and saved once per level event.
        LifecycleEvent.SERVER_LEVEL_LOAD.register(level -> {
            CachedVillagers.load(level.method_8503().method_27050(new class_5218("data")), level.method_8503());
        });

        LifecycleEvent.SERVER_LEVEL_SAVE.register((level) -> {
            CachedVillagers.save(level.method_8503().method_27050(new class_5218("data")));
        });
    }
}
