/*
 * Runs the main entrypoints once per test class, after deleting the config file so that the start
 * has to write it again. The first test compares that file with a default ModConfig as JSON trees.
 * Tests change fields of ModConfig.get(), so those fields are reset to their defaults after each
 * test.
 */
package com.welrovio;

import static org.junit.jupiter.api.Assertions.*;

import com.google.gson.Gson;
import com.google.gson.JsonParser;
import com.terraformersmc.modmenu.api.ModMenuApi;
import com.welrovio.config.ModConfig;

import java.nio.file.Files;
import java.nio.file.Path;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.loader.api.FabricLoader;

import org.junit.jupiter.api.*;

// Starts the mod as the loader does, for the tests of both builds.
abstract class ModStartTest {
    private static final Path CONFIG_FILE = Path.of("config", "welrovio.json");
    private static Object screenBeforeStart;

    @BeforeAll
    static void startAsTheLoaderDoes() throws Exception {
        Files.deleteIfExists(CONFIG_FILE);
        // Made before the main entrypoints run; settingsScreenIsNullWhenAutoConfigFails expects
        // null here.
        screenBeforeStart = FabricLoader.getInstance().getEntrypoints("modmenu", ModMenuApi.class).get(0).getModConfigScreenFactory().create(null);
        FabricLoader.getInstance().getEntrypoints("main", ModInitializer.class).forEach(ModInitializer::onInitialize);
    }

    @AfterEach
    void restoreDefaults() {
        ModConfig.get().modEnabled = true;
        ModConfig.get().feedback = new ModConfig.FeedbackSettings();
        ModConfig.get().crops = new ModConfig.CropToggles();
    }

    @Test
    void startWritesTheDefaultConfig() throws Exception {
        assertEquals(new Gson().toJsonTree(new ModConfig()), JsonParser.parseString(Files.readString(CONFIG_FILE)));
    }

    @Test
    void settingsScreenIsNullWhenAutoConfigFails() {
        assertNull(screenBeforeStart);
    }
}
