/*
 * Gives Mod Menu a factory that builds the AutoConfig screen for ModConfig over the given parent
 * screen.
 */
package com.welrovio.integration;

import com.welrovio.WelroVioMod;
import com.welrovio.config.ModConfig;
import com.terraformersmc.modmenu.api.ConfigScreenFactory;
import com.terraformersmc.modmenu.api.ModMenuApi;

import me.shedaniel.autoconfig.AutoConfig;

public class ModMenuIntegration implements ModMenuApi {
    @Override
    public ConfigScreenFactory<?> getModConfigScreenFactory() {
        return parent -> {
            try {
                return AutoConfig.getConfigScreen(ModConfig.class, parent).get();
            } catch (Exception e) {
                WelroVioMod.LOGGER.error("[WelroVio] Failed to create config screen", e);
                return null;
            }
        };
    }
}
