// Minecraft 1.19.2 stand-in: Registry, ids to values in registration order.
package net.minecraft;

import java.util.*;
import java.util.stream.Stream;

public class class_2378<T> {
    public static final Map<class_5321<?>, class_2378<?>> field_11144 = new HashMap<>();
    public static final class_5321<class_2378<class_1792>> field_25108 = new class_5321<>("item");
    public static final class_5321<class_2378<class_2248>> field_25105 = new class_5321<>("block");
    public static final class_5321<class_2378<class_2591<?>>> field_25073 = new class_5321<>("block_entity_type");
    public static final class_2378<class_1792> field_11142 = new class_2378<>(field_25108);
    public static final class_2378<class_2248> field_11146 = new class_2378<>(field_25105);
    public static final class_2378<class_2591<?>> field_11137 = new class_2378<>(field_25073);
    public static final class_2378<class_3852> field_17167 = new class_2378<>(new class_5321<>("villager_profession"));
    private final Map<class_2960, T> entries = new LinkedHashMap<>();

    class_2378(class_5321<? extends class_2378<T>> key) { field_11144.put(key, this); }

    public static <V, T extends V> T method_10230(class_2378<V> registry, class_2960 id, T value) {
        registry.entries.put(id, value);
        return value;
    }

    /**
     * Unknown ids give null; Minecraft's item and block registries give air instead.
     */
    public T method_10223(class_2960 id) { return entries.get(id); }

    /**
     * An unregistered value gives null; Minecraft's item and block registries give air's id.
     */
    public class_2960 method_10221(T value) {
        for (Map.Entry<class_2960, T> e : entries.entrySet()) if (e.getValue() == value) return e.getKey();
        return null;
    }

    public Set<class_2960> method_10235() { return entries.keySet(); }
    public Stream<T> method_10220() { return entries.values().stream(); }
}
