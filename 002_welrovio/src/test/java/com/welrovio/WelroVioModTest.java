/*
 * Tests the mod's crop replanting through PlayerBlockBreakEvents.BEFORE with ServerLevel, Block
 * and BlockState: a cancelled break of a grown crop resets it to age 0 and may drop loot, play a
 * sound and show particles. plant puts a block in the per-test world, and breakBy fires the event
 * for a survival or creative ServerPlayer. The assertions then read the world's blocks map and its
 * drops, sounds and particles lists.
 */
package com.welrovio;

import static org.junit.jupiter.api.Assertions.*;

import com.terraformersmc.modmenu.api.ModMenuApi;
import com.welrovio.config.ModConfig;

import java.util.List;

import net.fabricmc.fabric.api.event.player.PlayerBlockBreakEvents;
import net.fabricmc.loader.api.FabricLoader;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.core.BlockPos;
import net.minecraft.server.level.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.state.BlockState;

import org.junit.jupiter.api.*;

class WelroVioModTest extends ModStartTest {
    private static final Screen PARENT = new Screen("Mods", null, List.of());
    private static final Block WHEAT = Blocks.WHEAT;
    /**
     * Shared by all tests in the run, so each planted block gets its own x and positions never
     * repeat.
     */
    private static int nextX;
    /**
     * JUnit creates a new instance for every test method, so each test gets a fresh ServerLevel.
     */
    private final ServerLevel world = new ServerLevel();

    private static Screen settingsScreen() {
        return FabricLoader.getInstance().getEntrypoints("modmenu", ModMenuApi.class).get(0).getModConfigScreenFactory().create(PARENT);
    }

    private static BlockPos plant(Level world, Block block, int age) {
        BlockPos pos = new BlockPos(nextX++, 64, 0);
        world.setBlock(pos, new BlockState(block, age), Block.UPDATE_ALL);
        return pos;
    }

    private static boolean breakBy(Level world, BlockPos pos, boolean creative) {
        // The event gets the state stored at pos and a null block entity; it returns false when
        // the mod cancels the break.
        return PlayerBlockBreakEvents.BEFORE.invoker().beforeBlockBreak(world, new ServerPlayer(creative), pos, world.blocks.get(pos), null);
    }

    @Test
    void survivalReplantTakesOneSeedAndDropsTheRest() {
        // The one NETHER_WART in the loot is spent on the replant, so the two WHEAT remain as the
        // only drop.
        Block wart = new NetherWartBlock().with("nether_wart", () -> List.of(new ItemStack(Items.NETHER_WART, 1), new ItemStack(Items.WHEAT, 2)));
        BlockPos pos = plant(world, wart, 3);
        assertFalse(breakBy(world, pos, false));
        assertEquals(new BlockState(wart, 0), world.blocks.get(pos));
        assertEquals("[wheat x2]", world.drops.toString());
        // Recorded sounds read 'crop_planted pitch <value>', so stripping that text leaves the
        // pitch to check against the 0.8 to 1.2 range.
        float pitch = Float.parseFloat(world.sounds.get(0).replace("crop_planted pitch ", ""));
        assertTrue(pitch >= 0.8f && pitch <= 1.2f);
        assertEquals(List.of("happy_villager x3"), world.particles);
        // BEETROOTS are replanted at age 3, a lower grown age than WHEAT's 7.
        assertFalse(breakBy(world, plant(world, Blocks.BEETROOTS, 3), false));
    }

    @Test
    void seedlessDropsBreakNormallyAndEmptyOrFailedDropsResetWithoutFeedback() {
        // Seedless loot lets the break through and keeps age 3. Empty loot (cocoa) and loot that
        // throws (sweet berry bush) are still reset to 0, with no drops, sound or particles.
        BlockPos seedless = plant(world, new NetherWartBlock().with("nether_wart", () -> List.of(new ItemStack(Items.WHEAT, 1))), 3);
        BlockPos empty = plant(world, new CocoaBlock().with("cocoa", List::of), 2);
        BlockPos failing = plant(world, new SweetBerryBushBlock().with("sweet_berry_bush", () -> {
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
        BlockPos pos = plant(world, Blocks.COCOA, 2);
        assertFalse(breakBy(world, pos, true));
        assertEquals(new BlockState(Blocks.COCOA, 0), world.blocks.get(pos));
        assertTrue(world.drops.isEmpty() && world.sounds.isEmpty());
        assertEquals(List.of("happy_villager x3"), world.particles);
    }

    @Test
    void normalBreaksAreLeftAlone() {
        // None of these breaks is cancelled: a client Level, STONE, a torchflower CropBlock, WHEAT
        // one age short of 7, WHEAT with enableWheat off, and CARROTS once modEnabled is off.
        Level client = new Level(true);
        assertTrue(breakBy(client, plant(client, WHEAT, 7), false));
        assertTrue(breakBy(world, plant(world, Blocks.STONE, 0), false));
        assertTrue(breakBy(world, plant(world, new CropBlock().with("torchflower", List::of), 7), false));
        assertTrue(breakBy(world, plant(world, WHEAT, 6), false));
        ModConfig.get().crops.enableWheat = false;
        assertTrue(breakBy(world, plant(world, WHEAT, 7), false));
        ModConfig.get().modEnabled = false;
        assertTrue(breakBy(world, plant(world, Blocks.CARROTS, 7), false));
    }

    @Test
    void replantedPositionRefusesBreaksUntilTenTicksLater() {
        BlockState grown = new BlockState(WHEAT, 7);
        BlockPos pos = plant(world, WHEAT, 7);
        BlockPos above = new BlockPos(pos.getX(), 65, pos.getZ());
        // After the replant at tick 100, this position refuses breaks for ten ticks. At 109 the
        // block above still breaks, while a break here is cancelled and the grown state stays in
        // place. At 110 the crop is replanted.
        world.time = 100;
        assertFalse(breakBy(world, pos, false));
        world.setBlock(pos, grown, Block.UPDATE_ALL);
        world.setBlock(above, new BlockState(WHEAT, 6), Block.UPDATE_ALL);
        world.time = 109;
        assertTrue(breakBy(world, above, false));
        assertFalse(breakBy(world, new BlockPos(pos.getX(), 64, pos.getZ()), false));
        assertEquals(grown, world.blocks.get(pos));
        world.time = 110;
        assertFalse(breakBy(world, pos, false));
        assertEquals(0, world.blocks.get(pos).age());
    }

    @Test
    void feedbackTogglesSteerSoundAndParticles() {
        // With sounds off, only the particle entry appears. Turning particles off instead gives
        // one sound, from the second break, and leaves the one particle from the first break.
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
        Screen screen = settingsScreen();
        assertSame(PARENT, screen.parent);
        assertEquals("welrovio settings", screen.title);
        // Ten lines, one per setting; nested settings carry their group as a prefix, as in
        // crops.enableCocoa = false.
        assertEquals(10, screen.lines.size());
        assertTrue(screen.lines.containsAll(List.of("modEnabled = true", "feedback.enableSounds = true", "crops.enableCocoa = false")));
    }
}
