// Stands in for AutoConfig's GsonConfigSerializer: a config in config/<name>.json, with defaults when missing.
package me.shedaniel.autoconfig.serializer;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import me.shedaniel.autoconfig.ConfigData;
import me.shedaniel.autoconfig.annotation.Config;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;

public class GsonConfigSerializer<T extends ConfigData> implements ConfigSerializer<T> {
    private final Path file;
    private final Class<T> type;

    public GsonConfigSerializer(Config definition, Class<T> type) {
        // The path is relative to the working directory; AutoConfig resolves it in the loader's
        // config folder.
        this.file = Path.of("config", definition.name() + ".json");
        this.type = type;
    }

    @Override
    public T deserialize() {
        Gson gson = new GsonBuilder().setPrettyPrinting().create();
        try {
            if (!Files.exists(file)) {
                Files.createDirectories(file.getParent());
                Files.writeString(file, gson.toJson(type.getConstructor().newInstance()));
            }
            T config = gson.fromJson(Files.readString(file), type);
            config.validatePostLoad();
            return config;
        } catch (IOException | ReflectiveOperationException e) {
            throw new IllegalStateException("Cannot load " + file, e);
        }
    }
}
