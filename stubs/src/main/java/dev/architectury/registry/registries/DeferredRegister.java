// Stand-in for Architectury API's DeferredRegister: entries wait until register() puts them into the registry.
package dev.architectury.registry.registries;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.Supplier;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_5321;

/**
 * Entries added after register() never reach the registry, and a second register() repeats them
 * all, while Architectury registers late entries at once and throws on a second call.
 */
public class DeferredRegister<T> implements Iterable<RegistrySupplier<T>> {
    private final String modId;
    private final class_2378<T> registry;
    private final Registrar<T> registrar;
    private final Map<RegistrySupplier<T>, Supplier<? extends T>> entries = new LinkedHashMap<>();

    private DeferredRegister(String modId, class_2378<T> registry) { this.modId = modId; this.registry = registry; this.registrar = new Registrar<>(registry); }

    @SuppressWarnings("unchecked")
    public static <T> DeferredRegister<T> create(String modId, class_5321<class_2378<T>> key) { return new DeferredRegister<>(modId, (class_2378<T>) class_2378.field_11144.get(key)); }

    @SuppressWarnings("unchecked")
    public <R extends T> RegistrySupplier<R> register(String id, Supplier<? extends R> supplier) {
        RegistrySupplier<R> entry = new RegistrySupplier<>(registry, new class_2960(modId, id));
        entries.put((RegistrySupplier<T>) entry, supplier);
        return entry;
    }

    public void register() { entries.forEach((entry, supplier) -> registrar.register(entry.getId(), supplier::get)); }
    public Registrar<T> getRegistrar() { return registrar; }
    public Iterator<RegistrySupplier<T>> iterator() { return entries.keySet().iterator(); }
}
