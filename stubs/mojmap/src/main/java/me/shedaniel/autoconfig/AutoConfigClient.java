// Stands in for Cloth Config's AutoConfigClient: builds the settings screen of a config class.
package me.shedaniel.autoconfig;

import java.util.function.Supplier;

import net.minecraft.client.gui.screens.Screen;

public class AutoConfigClient {
    public static Supplier<Screen> getConfigScreen(Class<? extends ConfigData> type, Screen parent) {
        ConfigHolder<?> holder = ConfigHolder.of(type);
        return () -> new Screen(holder.title(), parent, holder.entries());
    }
}
