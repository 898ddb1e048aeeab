// Stands in for Cloth Config's AutoConfig.
package me.shedaniel.autoconfig;

import me.shedaniel.autoconfig.serializer.ConfigSerializer;

public class AutoConfig {
    /**
     * Returns void; Cloth Config's register returns the new holder.
     */
    public static <T extends ConfigData> void register(Class<T> type, ConfigSerializer.Factory<T> factory) {
        ConfigHolder.register(type, factory);
    }

    public static <T extends ConfigData> ConfigHolder<T> getConfigHolder(Class<T> type) {
        return ConfigHolder.of(type);
    }
}
