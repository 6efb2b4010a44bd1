// Stand-in for the game that loads the mod: runs the main then the client entrypoints of fabric.mod.json and prints what the mod registered.
package net.fabricmc.loader.impl.launch;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import dev.architectury.networking.NetworkManager;
import dev.architectury.registry.client.keymappings.KeyMappingRegistry;
import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.ModInitializer;
import net.fabricmc.loader.api.FabricLoader;
import net.minecraft.class_2378;
import net.minecraft.class_2966;
import net.minecraft.class_304;

/**
 * Builds each entrypoint only from a plain class name with a no-argument constructor and runs
 * client entrypoints unconditionally, while Fabric Loader also takes Class::member references and
 * runs client entrypoints only on the client.
 */
public class Launcher {
    private static boolean started;

    public static synchronized void start() throws Exception {
        if (started) return;
        started = true;
        class_2966.method_12851();
        for (String kind : new String[] {"main", "client"}) {
            for (JsonObject mod : FabricLoader.getInstance().getModJsons()) {
                if (!mod.has("entrypoints") || !mod.getAsJsonObject("entrypoints").has(kind)) continue;
                for (JsonElement entry : mod.getAsJsonObject("entrypoints").getAsJsonArray(kind)) {
                    Object entrypoint = Class.forName(entry.getAsString()).getDeclaredConstructor().newInstance();
                    if (entrypoint instanceof ModInitializer main) main.onInitialize();
                    else ((ClientModInitializer) entrypoint).onInitializeClient();
                }
            }
        }
    }

    public static void main(String[] args) throws Exception {
        start();
        System.out.println("items: " + modIds(class_2378.field_11142));
        System.out.println("blocks: " + modIds(class_2378.field_11146));
        System.out.println("block entity types: " + modIds(class_2378.field_11137));
        System.out.println("packet receivers: " + NetworkManager.RECEIVERS.keySet());
        System.out.println("key mappings: " + KeyMappingRegistry.MAPPINGS.stream().map(class_304::method_1431).toList());
    }

    private static Object modIds(class_2378<?> registry) {
        return registry.method_10235().stream().filter(id -> !id.method_12836().equals("minecraft")).toList();
    }
}
