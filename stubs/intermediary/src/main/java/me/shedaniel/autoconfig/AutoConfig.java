// Stands in for Cloth Config's AutoConfig.
package me.shedaniel.autoconfig;

import me.shedaniel.autoconfig.serializer.ConfigSerializer;

import java.util.function.Supplier;

import net.minecraft.class_437;

public class AutoConfig {
    public static <T extends ConfigData> void register(Class<T> type, ConfigSerializer.Factory<T> factory) {
        ConfigHolder.register(type, factory);
    }

    public static <T extends ConfigData> ConfigHolder<T> getConfigHolder(Class<T> type) {
        return ConfigHolder.of(type);
    }

    public static Supplier<class_437> getConfigScreen(Class<? extends ConfigData> type, class_437 parent) {
        ConfigHolder<?> holder = ConfigHolder.of(type);
        // Builds a plain screen of text lines, unlike Cloth Config's editable settings screen.
        return () -> new class_437(holder.title(), parent, holder.entries());
    }
}
