package com.welrovio.integration;

import com.welrovio.WelroVioMod;
import com.welrovio.config.ModConfig;
import com.terraformersmc.modmenu.api.ConfigScreenFactory;
import com.terraformersmc.modmenu.api.ModMenuApi;

import me.shedaniel.autoconfig.AutoConfigClient;

/**
 * Mod Menu entry point that opens the AutoConfig screen for ModConfig.
 */
public class ModMenuIntegration implements ModMenuApi {

    @Override
    public ConfigScreenFactory<?> getModConfigScreenFactory() {
        // The config screen provider is unwrapped with .get() into the Screen for Mod Menu.
        return parent -> {
            try {
                return AutoConfigClient
                        .getConfigScreen(ModConfig.class, parent)
                        .get();
            } catch (Exception e) {
                // If AutoConfig fails to build the screen, log it rather than crashing.
                WelroVioMod.LOGGER.error("[WelroVio] Failed to create config screen", e);
                // On failure, null goes back to Mod Menu in place of a screen.
                return null;
            }
        };
    }
}
