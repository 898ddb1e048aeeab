/*
 * Entry point that loads the configuration and then routes every player block break, before it
 * happens, through ReplantHandler, whose boolean result decides whether the break goes ahead.
 */
package com.welrovio;

import com.welrovio.config.ModConfig;
import com.welrovio.handler.ReplantHandler;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.event.player.PlayerBlockBreakEvents;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class WelroVioMod implements ModInitializer {
    public static final String MOD_ID = "welrovio";
    public static final Logger LOGGER = LoggerFactory.getLogger(MOD_ID);

    @Override
    public void onInitialize() {
        LOGGER.info("[WelroVio] Initializing Auto Replant Crops...");

        // Runs before the listener is registered, so the handler's ModConfig.get() calls find an
        // already registered config.
        ModConfig.init();

        PlayerBlockBreakEvents.BEFORE.register((world, player, pos, state, blockEntity) -> {
            return ReplantHandler.handleCropBreak(world, player, pos, state, blockEntity);
        });

        LOGGER.info("[WelroVio] Auto Replant Crops loaded!");
    }
}
