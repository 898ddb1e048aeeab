/*
 * Checks, through PlayerBlockBreakEvents.BEFORE, when the mod takes over a player's break of a
 * crop by resetting it to age 0, and what it then drops, plays and shows. Each test plants blocks
 * into its own server world, breaks them with breakBy, and reads the world's block map and its
 * drop, sound and particle lists. A false result from breakBy means the break was cancelled.
 */
package com.welrovio;

import static org.junit.jupiter.api.Assertions.*;

import com.terraformersmc.modmenu.api.ModMenuApi;
import com.welrovio.config.ModConfig;

import java.util.List;

import net.fabricmc.fabric.api.event.player.PlayerBlockBreakEvents;
import net.fabricmc.loader.api.FabricLoader;
import net.minecraft.*;

import org.junit.jupiter.api.*;

class WelroVioModTest extends ModStartTest {
    private static final class_437 PARENT = new class_437("Mods", null, List.of());
    private static final class_2248 WHEAT = class_2246.field_10293;
    /**
     * Static, so every plant call in the run takes a new x and no two planted blocks share a
     * position.
     */
    private static int nextX;
    /**
     * JUnit makes a new instance for each test, so each test starts with an empty world.
     */
    private final class_3218 world = new class_3218();

    private static class_437 settingsScreen() {
        return FabricLoader.getInstance().getEntrypoints("modmenu", ModMenuApi.class).get(0).getModConfigScreenFactory().create(PARENT);
    }

    private static class_2338 plant(class_1937 world, class_2248 block, int age) {
        class_2338 pos = new class_2338(nextX++, 64, 0);
        world.method_8652(pos, new class_2680(block, age), 3);
        return pos;
    }

    private static boolean breakBy(class_1937 world, class_2338 pos, boolean creative) {
        // Passes the stored state and no block entity; true means the break goes ahead.
        return PlayerBlockBreakEvents.BEFORE.invoker().beforeBlockBreak(world, new class_1657(creative), pos, world.blocks.get(pos), null);
    }

    @Test
    void survivalReplantTakesOneSeedAndDropsTheRest() {
        // The loot is one nether_wart and two wheat; the one seed pays for the replant, so only
        // wheat x2 is dropped.
        class_2248 wart = new class_2421().with("nether_wart", () -> List.of(new class_1799(class_1802.field_8790, 1), new class_1799(class_1802.WHEAT, 2)));
        class_2338 pos = plant(world, wart, 3);
        assertFalse(breakBy(world, pos, false));
        assertEquals(new class_2680(wart, 0), world.blocks.get(pos));
        assertEquals("[wheat x2]", world.drops.toString());
        // The world keeps sounds as '<name> pitch <value>', so removing the prefix leaves the
        // pitch, which must fall within 0.8 to 1.2.
        float pitch = Float.parseFloat(world.sounds.get(0).replace("crop_planted pitch ", ""));
        assertTrue(pitch >= 0.8f && pitch <= 1.2f);
        assertEquals(List.of("happy_villager x3"), world.particles);
        // Beetroots count as grown at age 3.
        assertFalse(breakBy(world, plant(world, class_2246.field_10341, 3), false));
    }

    @Test
    void seedlessDropsBreakNormallyAndEmptyOrFailedDropsResetWithoutFeedback() {
        // With no seed in the loot, the break goes ahead and the crop keeps age 3. Empty loot and
        // loot that throws still reset the crop to 0, with no drops, sound or particles.
        class_2338 seedless = plant(world, new class_2421().with("nether_wart", () -> List.of(new class_1799(class_1802.WHEAT, 1))), 3);
        class_2338 empty = plant(world, new class_2282().with("cocoa", List::of), 2);
        class_2338 failing = plant(world, new class_3830().with("sweet_berry_bush", () -> {
            throw new IllegalStateException("no loot table");
        }), 3);
        assertTrue(breakBy(world, seedless, false));
        assertEquals(3, world.blocks.get(seedless).age());
        assertFalse(breakBy(world, empty, false));
        assertFalse(breakBy(world, failing, false));
        assertEquals(0, world.blocks.get(empty).age());
        assertEquals(0, world.blocks.get(failing).age());
        assertTrue(world.drops.isEmpty() && world.sounds.isEmpty() && world.particles.isEmpty());
    }

    @Test
    void creativeReplantDropsNothingAndPlaysNoSound() {
        class_2338 pos = plant(world, class_2246.COCOA, 2);
        assertFalse(breakBy(world, pos, true));
        assertEquals(new class_2680(class_2246.COCOA, 0), world.blocks.get(pos));
        assertTrue(world.drops.isEmpty() && world.sounds.isEmpty());
        assertEquals(List.of("happy_villager x3"), world.particles);
    }

    @Test
    void normalBreaksAreLeftAlone() {
        // Each break here must go ahead: a client world, stone, torchflower, wheat at age 6, wheat
        // with its toggle off, and then carrots with the whole mod off.
        class_1937 client = new class_1937(true);
        assertTrue(breakBy(client, plant(client, WHEAT, 7), false));
        assertTrue(breakBy(world, plant(world, class_2246.STONE, 0), false));
        assertTrue(breakBy(world, plant(world, new class_2302().with("torchflower", List::of), 7), false));
        assertTrue(breakBy(world, plant(world, WHEAT, 6), false));
        ModConfig.get().crops.enableWheat = false;
        assertTrue(breakBy(world, plant(world, WHEAT, 7), false));
        ModConfig.get().modEnabled = false;
        assertTrue(breakBy(world, plant(world, class_2246.field_10609, 7), false));
    }

    @Test
    void replantedPositionRefusesBreaksUntilTenTicksLater() {
        class_2680 grown = new class_2680(WHEAT, 7);
        class_2338 pos = plant(world, WHEAT, 7);
        class_2338 above = new class_2338(pos.x(), 65, pos.z());
        // The replant at tick 100 locks this position. At 109 a break just above still goes ahead,
        // while one here is cancelled and leaves the grown state. At 110, which is 100 + 10, the
        // crop is replanted again.
        world.time = 100;
        assertFalse(breakBy(world, pos, false));
        world.method_8652(pos, grown, 3);
        world.method_8652(above, new class_2680(WHEAT, 6), 3);
        world.time = 109;
        assertTrue(breakBy(world, above, false));
        assertFalse(breakBy(world, new class_2338(pos.x(), 64, pos.z()), false));
        assertEquals(grown, world.blocks.get(pos));
        world.time = 110;
        assertFalse(breakBy(world, pos, false));
        assertEquals(0, world.blocks.get(pos).age());
    }

    @Test
    void feedbackTogglesSteerSoundAndParticles() {
        // With sounds off there is no sound but one particle entry. With particles off, the second
        // break adds one sound and leaves the particle list at that single entry.
        ModConfig.get().feedback.enableSounds = false;
        assertFalse(breakBy(world, plant(world, WHEAT, 7), false));
        assertEquals(List.of(), world.sounds);
        assertEquals(1, world.particles.size());
        ModConfig.get().feedback.enableSounds = true;
        ModConfig.get().feedback.enableParticles = false;
        assertFalse(breakBy(world, plant(world, WHEAT, 7), false));
        assertEquals(1, world.sounds.size());
        assertEquals(1, world.particles.size());
    }

    @Test
    void settingsScreenListsEntriesOverItsParent() {
        ModConfig.get().crops.enableCocoa = false;
        class_437 screen = settingsScreen();
        assertSame(PARENT, screen.parent);
        assertEquals("welrovio settings", screen.title);
        // There is one 'key = value' line for each setting, and nested settings sit under a dotted
        // prefix such as crops.enableCocoa.
        assertEquals(10, screen.lines.size());
        assertTrue(screen.lines.containsAll(List.of("modEnabled = true", "feedback.enableSounds = true", "crops.enableCocoa = false")));
    }
}
