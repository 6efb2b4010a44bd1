// Minecraft 1.19.2 stand-in: World: block states, block entities and entities.
package net.minecraft;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.*;
import java.util.function.Predicate;
import net.minecraft.server.MinecraftServer;

public abstract class class_1937 implements class_1922 {
    public final boolean field_9236;
    private final Map<class_2338, class_2680> blocks = new HashMap<>();
    private final Map<class_2338, class_2586> blockEntities = new HashMap<>();
    final List<class_1297> entities = new ArrayList<>();

    protected class_1937(boolean isClient) { field_9236 = isClient; }

    public class_2680 method_8320(class_2338 pos) { return blocks.getOrDefault(pos, class_2246.field_10124.method_9564()); }
    public class_2586 method_8321(class_2338 pos) { return blockEntities.get(pos); }
    public void method_8544(class_2338 pos) { blockEntities.remove(pos); }
    public boolean method_8608() { return field_9236; }
    public MinecraftServer method_8503() { return null; }
    public class_3695 method_16107() { return () -> {}; }
    public void method_8413(class_2338 pos, class_2680 oldState, class_2680 newState, int flags) {}
    public void method_8421(class_1297 entity, byte status) {}
    public void method_8452(class_2338 pos, class_2248 block) {}

    public List<? extends class_1657> method_18456() { return method_8390(class_1657.class, null, e -> true); }

    public <T extends class_1297> List<T> method_8390(Class<T> type, class_238 box, Predicate<? super T> predicate) {
        return entities.stream().filter(type::isInstance).map(type::cast).filter(e -> (box == null || e.method_5829().method_994(box)) && predicate.test(e)).toList();
    }

    public boolean method_8649(class_1297 entity) {
        entity.field_6002 = this;
        return entities.add(entity);
    }

    /**
     * Always true and flags ignored, so no neighbour updates and no added-block hook; Minecraft
     * returns false when the state is unchanged.
     */
    public boolean method_8652(class_2338 pos, class_2680 state, int flags) {
        class_2680 old = method_8320(pos);
        blocks.put(pos, state);
        old.method_26204().method_9536(old, this, pos, state, false);
        class_2586 blockEntity = method_8321(pos);
        if (blockEntity != null) blockEntity.method_31664(state);
        else if (state.method_26204() instanceof class_2343 provider) {
            blockEntity = provider.method_10123(pos, state);
            blockEntity.method_31662(this);
            blockEntities.put(pos, blockEntity);
        }
        return true;
    }

    // Drops what the block's loot table names, then leaves air.
    public boolean method_22352(class_2338 pos, boolean drop) {
        class_2960 id = class_2378.field_11146.method_10221(method_8320(pos).method_26204());
        InputStream in = getClass().getClassLoader().getResourceAsStream("data/" + id.method_12836() + "/loot_tables/blocks/" + id.method_12832() + ".json");
        // Each entry in each pool drops one item, with rolls, conditions and functions ignored,
        // unlike Minecraft.
        if (drop && in != null)
            for (JsonElement pool : new JsonParser().parse(new InputStreamReader(in)).getAsJsonObject().getAsJsonArray("pools"))
                for (JsonElement entry : pool.getAsJsonObject().getAsJsonArray("entries"))
                    class_1264.method_5449(this, pos.method_10263(), pos.method_10264(), pos.method_10260(), new class_1799(class_2378.field_11142.method_10223(new class_2960(entry.getAsJsonObject().get("name").getAsString()))));
        // Returns true even for air, where Minecraft returns false.
        return method_8652(pos, class_2246.field_10124.method_9564(), 3);
    }

    // Ticks every block entity whose block gives a ticker.
    public void method_18471() {
        for (class_2586 be : new ArrayList<>(blockEntities.values())) {
            class_2680 state = be.method_11010();
            class_5558 ticker = state.method_26204() instanceof class_2343 p ? p.method_31645(this, state, be.method_11017()) : null;
            if (ticker != null) ticker.tick(this, be.method_11016(), state, be);
        }
    }
}
