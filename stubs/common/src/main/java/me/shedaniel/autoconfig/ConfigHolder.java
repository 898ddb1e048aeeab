// Stands in for AutoConfig's ConfigHolder: a loaded config; its statics are the registry behind AutoConfig.
package me.shedaniel.autoconfig;

import com.google.gson.Gson;
import com.google.gson.JsonObject;

import me.shedaniel.autoconfig.annotation.Config;
import me.shedaniel.autoconfig.serializer.ConfigSerializer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ConfigHolder<T extends ConfigData> {
    private static final Map<Class<?>, ConfigHolder<?>> HOLDERS = new HashMap<>();
    private final T config;

    private ConfigHolder(T config) {
        this.config = config;
    }

    public static <T extends ConfigData> void register(Class<T> type, ConfigSerializer.Factory<T> factory) {
        // Registering a class again silently replaces its holder here, whereas AutoConfig throws
        // because the config is already registered.
        HOLDERS.put(type, new ConfigHolder<>(factory.create(type.getAnnotation(Config.class), type).deserialize()));
    }

    @SuppressWarnings("unchecked")
    public static <T extends ConfigData> ConfigHolder<T> of(Class<T> type) {
        if (!HOLDERS.containsKey(type)) throw new IllegalStateException(type.getName() + " is not registered");
        return (ConfigHolder<T>) HOLDERS.get(type);
    }

    public T getConfig() {
        return config;
    }

    public String title() {
        return config.getClass().getAnnotation(Config.class).name() + " settings";
    }

    public List<String> entries() {
        List<String> entries = new ArrayList<>();
        list("", new Gson().toJsonTree(config).getAsJsonObject(), entries);
        return entries;
    }

    private static void list(String prefix, JsonObject object, List<String> entries) {
        object.entrySet().forEach(entry -> {
            if (entry.getValue().isJsonObject()) list(prefix + entry.getKey() + ".", entry.getValue().getAsJsonObject(), entries);
            else entries.add(prefix + entry.getKey() + " = " + entry.getValue());
        });
    }
}
