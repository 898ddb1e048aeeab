/*
 * Holds the user settings: a master switch, sound and particle toggles, and one toggle per crop
 * kind. AutoConfig stores them with a Gson serializer and shows them in collapsible, tooltipped
 * sections. init fills a static instance, which get returns to CropType and ReplantHandler.
 */
package com.welrovio.config;

import me.shedaniel.autoconfig.AutoConfig;
import me.shedaniel.autoconfig.ConfigData;
import me.shedaniel.autoconfig.annotation.Config;
import me.shedaniel.autoconfig.annotation.ConfigEntry;
import me.shedaniel.autoconfig.serializer.GsonConfigSerializer;

@Config(name = "welrovio")
public class ModConfig implements ConfigData {

    @ConfigEntry.Gui.Tooltip(count = 2)
    public boolean modEnabled = true;

    @ConfigEntry.Gui.CollapsibleObject(startExpanded = true)
    public FeedbackSettings feedback = new FeedbackSettings();

    @ConfigEntry.Gui.CollapsibleObject(startExpanded = true)
    public CropToggles crops = new CropToggles();

    @Override
    public void validatePostLoad() throws RuntimeException {
    }

    public static class FeedbackSettings implements ConfigData {
        @ConfigEntry.Gui.Tooltip
        public boolean enableSounds = true;

        @ConfigEntry.Gui.Tooltip
        public boolean enableParticles = true;
    }

    public static class CropToggles implements ConfigData {
        @ConfigEntry.Gui.Tooltip
        public boolean enableWheat = true;

        @ConfigEntry.Gui.Tooltip
        public boolean enableCarrots = true;

        @ConfigEntry.Gui.Tooltip
        public boolean enablePotatoes = true;

        @ConfigEntry.Gui.Tooltip
        public boolean enableBeetroot = true;

        @ConfigEntry.Gui.Tooltip
        public boolean enableNetherWart = true;

        @ConfigEntry.Gui.Tooltip
        public boolean enableCocoa = true;

        @ConfigEntry.Gui.Tooltip
        public boolean enableSweetBerry = true;
    }

    /**
     * Cached config object, null until init or the first get call fills it.
     */
    private static ModConfig instance;

    /**
     * register binds the class to the Gson serializer before the holder is asked for its loaded
     * object, which is then cached.
     */
    public static void init() {
        AutoConfig.register(ModConfig.class, GsonConfigSerializer::new);
        instance = AutoConfig.getConfigHolder(ModConfig.class).getConfig();
    }

    /**
     * Falls back to a holder lookup when init has not yet filled instance.
     */
    public static ModConfig get() {
        if (instance == null) {
            instance = AutoConfig.getConfigHolder(ModConfig.class).getConfig();
        }
        return instance;
    }
}
