package com.welrovio.handler;

import com.welrovio.WelroVioMod;
import com.welrovio.config.ModConfig;
import com.welrovio.crop.CropType;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.concurrent.ConcurrentHashMap;

import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;

public class ReplantHandler {

    // Block positions stay on cooldown for 10 ticks after a replant.
    private static final int COOLDOWN_TICKS = 10;
    /**
     * Keys pair the level with BlockPos.asLong(); each value is the game tick at which that
     * position's cooldown ends.
     */
    private static final Map<List<Object>, Long> replantCooldowns = new ConcurrentHashMap<>();

    /**
     * Handles the break of a crop block.
     *
     * @return false if the replant was handled and the normal break should be cancelled,
     *         true if the block should break normally (crop not managed, seedless, disabled, etc.)
     */
    public static boolean handleCropBreak(
            Level level,
            Player anyPlayer,
            BlockPos pos,
            BlockState state,
            BlockEntity blockEntity
    ) {
        // ── Guard: server side only ──────────────────────────────────────
        if (level.isClientSide()) return true; // let vanilla handle client-side
        ServerLevel world = (ServerLevel) level;
        ServerPlayer player = (ServerPlayer) anyPlayer;

        // ── Guard: master toggle ─────────────────────────────────────────
        if (!ModConfig.get().modEnabled) return true;

        // ── Guard: cooldown ──────────────────────────────────────────────
        long currentTime = world.getGameTime();
        // Expired entries are purged before the lookup so a stale entry cannot block a break. This
        // scans the whole map on every break.
        cleanCooldowns(currentTime);
        // A position on cooldown cancels the break outright, so it is neither broken nor
        // replanted. A replant at tick 1000 stores 1010, which blocks ticks 1000–1009 and is
        // purged at 1010.
        if (replantCooldowns.containsKey(List.of(world, pos.asLong()))) return false;

        // ── Guard: is this a managed crop? ───────────────────────────────
        Optional<CropType> cropTypeOpt = CropType.fromBlockState(state);
        if (cropTypeOpt.isEmpty()) return true;
        CropType cropType = cropTypeOpt.get();

        // ── Guard: crop type enabled ─────────────────────────────────────
        if (!cropType.isEnabled()) return true;

        // ── Guard: fully grown? ──────────────────────────────────────────
        if (!cropType.isFullyGrown(state)) return true;

        // ── Creative mode: replant without requiring seeds ────────────────
        if (player.isCreative()) {
            // Creative replants produce no drops and play no sound.
            world.setBlock(pos, cropType.getAgeZeroState(state), Block.UPDATE_ALL);
            replantCooldowns.put(List.of(world, pos.asLong()), currentTime + COOLDOWN_TICKS);
            if (ModConfig.get().feedback.enableParticles) {
                spawnParticles(world, pos);
            }
            return false; // we handled it — cancel normal break
        }

        // ── Survival: calculate drops and check for seeds ─────────────────
        List<ItemStack> drops = calculateDrops(state, world, pos, blockEntity, player);
        // An empty list also comes from a failed drop calculation, so a failure still resets the
        // crop rather than breaking it.
        if (drops.isEmpty()) {
            // No drops: reset the crop and put it on cooldown without consuming a seed.
            world.setBlock(pos, cropType.getAgeZeroState(state), Block.UPDATE_ALL);
            replantCooldowns.put(List.of(world, pos.asLong()), currentTime + COOLDOWN_TICKS);
            return false; // handled — cancel normal break
        }

        // The matching stack is shrunk in place, so the same list is later used to drop what
        // remains.
        boolean consumed = consumeSeedFromDrops(drops, cropType.getSeedItem());
        // Returning true here discards these computed drops. The normal break then produces its
        // own.
        if (!consumed) return true; // no seed — let the crop drop and break normally

        // ── Reset the crop to age 0 instead of breaking it ───────────────
        world.setBlock(pos, cropType.getAgeZeroState(state), Block.UPDATE_ALL);
        replantCooldowns.put(List.of(world, pos.asLong()), currentTime + COOLDOWN_TICKS);

        // ── Drop remaining items (seed already consumed above) ───────────
        for (ItemStack drop : drops) {
            // A seed stack of count 1 is empty after consumption and is skipped.
            if (!drop.isEmpty()) {
                Block.popResource(world, pos, drop);
            }
        }

        // ── Feedback ─────────────────────────────────────────────────────
        if (ModConfig.get().feedback.enableSounds) {
            // Slight pitch randomization so repeated replants don't sound identical.
            float pitch = 0.8f + world.getRandom().nextFloat() * 0.4f;
            // A null player sends the sound to every nearby player, the breaker included. Pitch
            // ranges from 0.8 to 1.2.
            world.playSound(
                    null,
                    pos.getX() + 0.5,
                    pos.getY() + 0.5,
                    pos.getZ() + 0.5,
                    SoundEvents.CROP_PLANTED,
                    SoundSource.BLOCKS,
                    0.6f,
                    pitch
            );
        }

        if (ModConfig.get().feedback.enableParticles) {
            spawnParticles(world, pos);
        }

        return false; // handled — cancel the normal break
    }

    // ── Cooldown cleanup ─────────────────────────────────────────────────────

    /**
     * Removes expired cooldown entries from the map. Called once per block break.
     */
    private static void cleanCooldowns(long currentTime) {
        // An explicit iterator allows removal during the scan. ConcurrentHashMap iterators do not
        // throw ConcurrentModificationException.
        Iterator<Map.Entry<List<Object>, Long>> it = replantCooldowns.entrySet().iterator();
        while (it.hasNext()) {
            if (it.next().getValue() <= currentTime) {
                it.remove();
            }
        }
    }

    // ── Drop calculation ─────────────────────────────────────────────────────

    private static List<ItemStack> calculateDrops(
            BlockState state, ServerLevel world, BlockPos pos,
            BlockEntity blockEntity, ServerPlayer player) {
        try {
            // getDrops() evaluates the loot table with the player's main-hand tool.
            return Block.getDrops(state, world, pos, blockEntity, player, player.getMainHandItem());
        } catch (Exception e) {
            // Never crash the game over a drops calculation failure.
            WelroVioMod.LOGGER.warn("[WelroVio] Failed to calculate drops at {}: {}", pos, e.getMessage());
            // The caller reads an empty list as "reset without consuming a seed".
            return new ArrayList<>();
        }
    }

    // ── Seed consumption ─────────────────────────────────────────────────────

    /**
     * Iterates through the drop list and consumes one seed from the first
     * stack that matches the required seed item.
     *
     * @return true if a seed was successfully consumed, false if none found.
     */
    private static boolean consumeSeedFromDrops(List<ItemStack> drops, Item seedItem) {
        // Only one seed is taken, from the first matching stack. Later matching stacks drop in
        // full.
        for (ItemStack stack : drops) {
            if (stack.getItem() == seedItem) {
                stack.shrink(1);
                return true;
            }
        }
        return false;
    }

    // ── Particles ────────────────────────────────────────────────────────────

    private static void spawnParticles(ServerLevel world, BlockPos pos) {
        double x = pos.getX() + 0.5;
        // Placed lower than the block centre so particles appear around the crop.
        double y = pos.getY() + 0.3;
        double z = pos.getZ() + 0.5;

        // ServerLevel.sendParticles() sends the particles from the server to nearby clients.
        world.sendParticles(
                ParticleTypes.HAPPY_VILLAGER,
                x, y, z,
                3,          // count
                0.25, 0.15, 0.25, // spread xyz
                0.01        // speed
        );
    }
}
