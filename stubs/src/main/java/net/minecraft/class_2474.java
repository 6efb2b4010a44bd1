// Minecraft 1.19.2 stand-in: AbstractTagProvider: run() writes each tag that configure() builds as JSON.
package net.minecraft;

import com.google.gson.GsonBuilder;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.*;

public abstract class class_2474<T> {
    private final class_2403 root;
    private final class_2378<T> registry;
    private final Map<class_6862<T>, class_5124<T>> builders = new LinkedHashMap<>();

    protected class_2474(class_2403 root, class_2378<T> registry) { this.root = root; this.registry = registry; }

    protected abstract void method_10514();

    protected class_5124<T> method_10512(class_6862<T> tag) { return builders.computeIfAbsent(tag, t -> new class_5124<>(registry)); }

    /**
     * Writes each tag file directly, with no data writer or cache, and, unlike Minecraft, never
     * checks that the listed entries exist before writing.
     */
    public void method_10319() throws IOException {
        builders.clear();
        method_10514();
        for (Map.Entry<class_6862<T>, class_5124<T>> e : builders.entrySet()) {
            class_2960 id = e.getKey().comp_327();
            Path file = root.output.resolve("data/" + id.method_12836() + "/tags/" + e.getKey().comp_326().name() + "s/" + id.method_12832() + ".json");
            Map<String, Object> json = new LinkedHashMap<>();
            json.put("replace", false);
            json.put("values", e.getValue().values);
            Files.createDirectories(file.getParent());
            Files.writeString(file, new GsonBuilder().setPrettyPrinting().create().toJson(json) + "\n");
        }
    }

    public static class class_5124<T> {
        private final class_2378<T> registry;
        final List<String> values = new ArrayList<>();

        class_5124(class_2378<T> registry) { this.registry = registry; }

        @SuppressWarnings("unchecked")
        public class_5124<T> method_26795(T... entries) {
            for (T entry : entries) values.add(registry.method_10221(entry).toString());
            return this;
        }
    }
}
