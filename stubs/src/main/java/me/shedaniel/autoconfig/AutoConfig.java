// Stand-in for AutoConfig: registers a config class and reads it through its serializer.
package me.shedaniel.autoconfig;

import me.shedaniel.autoconfig.annotation.Config;
import me.shedaniel.autoconfig.serializer.ConfigSerializer;

public class AutoConfig {
    public static <T extends ConfigData> ConfigHolder<T> register(Class<T> cls, ConfigSerializer.Factory<T> factory) {
        T config = factory.create(cls.getAnnotation(Config.class), cls).deserialize();
        return () -> config;
    }
}
