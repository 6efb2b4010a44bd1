// Stand-in for AutoConfig: keeps a config in <config dir>/<name>.json5 with Jankson; defaults are written when it is missing.
package me.shedaniel.autoconfig.serializer;

import blue.endless.jankson.Jankson;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.Path;
import me.shedaniel.autoconfig.ConfigData;
import me.shedaniel.autoconfig.annotation.Config;
import net.fabricmc.loader.api.FabricLoader;

/**
 * Errors surface as unchecked exceptions, whereas AutoConfig's serializer throws its checked
 * SerializationException.
 */
public class JanksonConfigSerializer<T extends ConfigData> implements ConfigSerializer<T> {
    private final Jankson jankson = Jankson.builder().build();
    private final Class<T> configClass;
    private final Path file;

    public JanksonConfigSerializer(Config definition, Class<T> configClass) {
        this.configClass = configClass;
        this.file = FabricLoader.getInstance().getConfigDir().resolve(definition.name() + ".json5");
    }

    @Override
    public void serialize(T config) {
        try {
            Files.createDirectories(file.getParent());
            Files.writeString(file, jankson.toJson(config).toJson(true, true));
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    @Override
    public T deserialize() {
        try {
            if (Files.exists(file)) {
                return jankson.fromJson(jankson.load(file.toFile()), configClass);
            }
            T config = configClass.getDeclaredConstructor().newInstance();
            serialize(config);
            return config;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
}
