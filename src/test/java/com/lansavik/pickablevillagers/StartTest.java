/*
 * Starts the game in a separate JVM and checks what it prints: the registered items, blocks, block
 * entity types, network receivers and key mapping, plus the config file it writes. A config with
 * TraderBlock false must leave the trader out of every registry. It also checks that mixins apply
 * in this JVM and that data generation writes an axe tag equal to the resource copy.
 */
package com.lansavik.pickablevillagers;

import static org.junit.jupiter.api.Assertions.*;

import com.lansavik.pickablevillagers.mixins.VillagerEntityAccessor;

import java.lang.management.ManagementFactory;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;

import net.minecraft.class_2403;
import net.minecraft.class_2466;
import net.minecraft.class_3852;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class StartTest {
    /** Starts the launcher in its own JVM, as README's start command does, and returns what it prints. */
    static String launch(Path gameDir) throws Exception {
        List<String> command = new ArrayList<>(List.of("java"));
        // The Java agents of this JVM are passed on, so the child JVM runs with the same agents.
        ManagementFactory.getRuntimeMXBean().getInputArguments().stream().filter(a -> a.startsWith("-javaagent")).forEach(command::add);
        command.addAll(List.of("-Dfabric.gameDir=" + gameDir, "-cp", System.getProperty("java.class.path"), "net.fabricmc.loader.impl.launch.Launcher"));
        Process process = new ProcessBuilder(command).start();
        // Standard output is read to the end before waitFor, so a child that fills its output pipe
        // can't block forever.
        String out = new String(process.getInputStream().readAllBytes());
        // A nonzero exit code fails the test with both output streams in the message.
        assertEquals(0, process.waitFor(), out + new String(process.getErrorStream().readAllBytes()));
        return out;
    }

    @Test
    void startRegistersEverythingAndWritesTheDefaultConfig(@TempDir Path gameDir) throws Exception {
        String out = launch(gameDir);
        assertTrue(out.contains("items: [pickablevillagers:villager_trader, pickablevillagers:villager]"), out);
        assertTrue(out.contains("blocks: [pickablevillagers:villager_trader]"), out);
        assertTrue(out.contains("block entity types: [pickablevillagers:villager_trader]"), out);
        for (String receiver : List.of("C2S pickablevillagers:convert", "C2S pickablevillagers:input", "C2S pickablevillagers:update", "C2S pickablevillagers:remove", "C2S pickablevillagers:reroll", "S2C pickablevillagers:update"))
            assertTrue(out.contains(receiver), out);
        assertTrue(out.contains("key mappings: [key.pickablevillagers.pickup]"), out);
        assertTrue(Files.readString(gameDir.resolve("config/pickablevillagers.json5")).contains("\"TraderBlock\": true"));
    }

    @Test
    void traderBlockOffRegistersNoTrader(@TempDir Path gameDir) throws Exception {
        Files.createDirectories(gameDir.resolve("config"));
        // The config is written as JSON5 with an unquoted key before launch, so it is read at
        // start in place of the defaults.
        Files.writeString(gameDir.resolve("config/pickablevillagers.json5"), "{ TraderBlock: false }");
        String out = launch(gameDir);
        assertTrue(out.contains("items: [pickablevillagers:villager]"), out);
        assertTrue(out.contains("blocks: []") && out.contains("block entity types: []"), out);
    }

    @Test
    void mixinsAreApplied() {
        assertEquals(0, ((VillagerEntityAccessor) Game.villager(class_3852.field_17051, 0, 0)).getUpdateMerchantTimer());
    }

    @Test
    void dataGenerationPutsTheTraderInTheAxeTag(@TempDir Path out) throws Exception {
        // Touching Game.level forces Game's static setup, so the game is started before the data
        // generator runs.
        Game.level.getClass();
        new class_2466(new class_2403(out)).method_10319();
        String tag = "data/minecraft/tags/blocks/mineable/axe.json";
        assertEquals(new String(getClass().getClassLoader().getResourceAsStream(tag).readAllBytes()), Files.readString(out.resolve(tag)));
    }
}
