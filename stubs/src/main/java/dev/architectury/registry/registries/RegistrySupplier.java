// Stand-in for Architectury API's RegistrySupplier: the value under an id of a registry.
package dev.architectury.registry.registries;

import java.util.function.Supplier;
import net.minecraft.class_2378;
import net.minecraft.class_2960;

public class RegistrySupplier<T> implements Supplier<T> {
    private final class_2378<? super T> registry;
    private final class_2960 id;

    RegistrySupplier(class_2378<? super T> registry, class_2960 id) { this.registry = registry; this.id = id; }

    public class_2960 getId() { return id; }

    @SuppressWarnings("unchecked")
    public T get() { return (T) registry.method_10223(id); }
}
