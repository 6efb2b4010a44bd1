package com.lansavik.pickablevillagers;

import dev.architectury.event.events.common.LifecycleEvent;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.UUID;

import net.fabricmc.loader.impl.launch.Launcher;
import net.minecraft.*;
import net.minecraft.server.MinecraftServer;

/**
 * The game around the mod in tests: started once through the launcher, one server world with one
 * player, and the client of that player.
 */
public final class Game {
    public static final class_310 CLIENT = class_310.method_1551();
    public static final Path WORLD;
    public static class_3218 level;
    public static class_3222 player;

    static {
        try {
            Launcher.start();
            WORLD = Files.createTempDirectory("world");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        level = server(WORLD);
        player = new class_3222(level, UUID.randomUUID());
        level.method_8649(player);
        CLIENT.server = level.method_8503();
        CLIENT.field_1687 = new class_638();
        CLIENT.field_1724 = new class_746(CLIENT.field_1687, player.method_5667());
        CLIENT.field_1687.method_8649(CLIENT.field_1724);
    }

    /** A server on the world folder, its overworld loaded as the level load event does it. */
    public static class_3218 server(Path world) {
        class_3218 overworld = new MinecraftServer(world).method_30002();
        LifecycleEvent.SERVER_LEVEL_LOAD.invoker().act(overworld);
        return overworld;
    }

    public static class_1646 villager(class_3852 profession, double x, double z) {
        class_1646 villager = class_1299.field_6077.method_5883(level);
        villager.method_7195(villager.method_7231().method_16921(profession));
        villager.method_5814(x, 0, z);
        level.method_8649(villager);
        return villager;
    }

    /** Picks the villager up as the server does for the key, and returns the item. */
    public static class_1799 pickUp(class_1646 villager) {
        player.field_7520 = 5;
        hold(class_1799.field_8037);
        com.lansavik.pickablevillagers.utils.Helper.Pickup(villager, player);
        return held();
    }

    public static class_1269 use(class_2338 pos) {
        return player.field_13974.method_14262(player, level, held(), class_1268.field_5808, new class_3965(null, class_2350.field_11036, pos, false));
    }

    public static void hold(class_1799 stack) { player.method_6122(class_1268.field_5808, stack); }
    public static class_1799 held() { return player.method_5998(class_1268.field_5808); }
    public static String message() { return player.messages.get(player.messages.size() - 1).getString(); }
}
