/*
 * Decides, for each block break, whether to let it proceed or to cancel it and replant the crop in
 * place. For a mature, enabled crop, it computes the drops, takes one seed from them and resets
 * the block to age zero. It then spawns the rest of the drops, with optional sound and particles.
 * A static map keyed by world and position holds expiry times and blocks further breaks at a
 * freshly replanted spot.
 */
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

import net.minecraft.class_1657;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2398;
import net.minecraft.class_2586;
import net.minecraft.class_2680;
import net.minecraft.class_3218;
import net.minecraft.class_3417;
import net.minecraft.class_3419;

public class ReplantHandler {
    /**
     * Added to the current method_8510() value to form each stored expiry.
     */
    private static final int COOLDOWN_TICKS = 10;
    /**
     * Keys are two-element lists, so lookups match by element equality on world and position. The
     * map is static and shared by all calls and worlds.
     */
    private static final Map<List<Object>, Long> replantCooldowns = new ConcurrentHashMap<>();

    // Returns false to cancel the vanilla block break.
    public static boolean handleCropBreak(class_1937 world, class_1657 player, class_2338 pos, class_2680 state, class_2586 blockEntity) {
        if (world.method_8608()) return true;
        if (!ModConfig.get().modEnabled) return true;

        class_3218 serverWorld = (class_3218) world;
        long currentTime = serverWorld.method_8510();
        // Expired entries are purged before the lookup. Replanting at 100 stores 110, so a break
        // at 109 is cancelled, while at 110 the entry is removed and the break is handled
        // normally.
        cleanCooldowns(currentTime);

        // A freshly replanted position cannot be broken until its cooldown expires.
        if (replantCooldowns.containsKey(List.of(world, pos))) return false;

        Optional<CropType> cropTypeOpt = CropType.fromBlockState(state);
        if (cropTypeOpt.isEmpty()) return true;

        CropType cropType = cropTypeOpt.get();
        if (!cropType.isEnabled()) return true;
        if (!cropType.isFullyGrown(state)) return true;

        // When player.method_7337() holds, the crop resets without computing drops, taking a seed
        // or playing a sound.
        if (player.method_7337()) {
            world.method_8652(pos, cropType.getAgeZeroState(state), 3);
            replantCooldowns.put(List.of(world, pos.method_10062()), currentTime + COOLDOWN_TICKS);
            if (ModConfig.get().feedback.enableParticles) {
                spawnParticles(serverWorld, pos);
            }
            return false;
        }

        List<class_1799> drops = calculateDrops(state, serverWorld, pos, blockEntity, player);

        // Empty drops still reset the crop and set a cooldown, but no seed is taken and no sound
        // or particles play. This includes the case where calculateDrops caught an exception.
        if (drops.isEmpty()) {
            world.method_8652(pos, cropType.getAgeZeroState(state), 3);
            replantCooldowns.put(List.of(world, pos.method_10062()), currentTime + COOLDOWN_TICKS);
            return false;
        }

        boolean consumed = consumeSeedFromDrops(drops, cropType.getSeedItem());
        // With no matching seed stack, the break proceeds normally and nothing is replanted.
        if (!consumed) return true;

        world.method_8652(pos, cropType.getAgeZeroState(state), 3);
        replantCooldowns.put(List.of(world, pos.method_10062()), currentTime + COOLDOWN_TICKS);

        for (class_1799 drop : drops) {
            // Stacks for which method_7960() holds are skipped.
            if (!drop.method_7960()) {
                class_2248.method_9577(world, pos, drop);
            }
        }

        if (ModConfig.get().feedback.enableSounds) {
            // Pitch is 0.8 plus up to 0.4, so a random value of 0.5 gives 1.0.
            float pitch = 0.8f + serverWorld.field_9229.method_43057() * 0.4f;
            world.method_43128(null, pos.method_10263() + 0.5, pos.method_10264() + 0.5, pos.method_10260() + 0.5,
                    class_3417.field_17611, class_3419.field_15245, 0.6f, pitch);
        }

        if (ModConfig.get().feedback.enableParticles) {
            spawnParticles(serverWorld, pos);
        }

        return false;
    }

    private static void cleanCooldowns(long currentTime) {
        Iterator<Map.Entry<List<Object>, Long>> it = replantCooldowns.entrySet().iterator();
        while (it.hasNext()) {
            if (it.next().getValue() <= currentTime) {
                it.remove();
            }
        }
    }

    private static List<class_1799> calculateDrops(class_2680 state, class_3218 world, class_2338 pos, class_2586 blockEntity, class_1657 player) {
        try {
            return class_2248.method_9609(state, world, pos, blockEntity, player, player.method_6047());
        } catch (Exception e) {
            WelroVioMod.LOGGER.warn("[WelroVio] Failed to calculate drops at {}: {}", pos, e.getMessage());
            return new ArrayList<>();
        }
    }

    /**
     * Takes one from the first stack whose item is the same instance as seedItem and leaves any
     * later matching stacks alone.
     */
    private static boolean consumeSeedFromDrops(List<class_1799> drops, class_1792 seedItem) {
        for (class_1799 stack : drops) {
            if (stack.method_7909() == seedItem) {
                stack.method_7934(1);
                return true;
            }
        }
        return false;
    }

    private static void spawnParticles(class_3218 world, class_2338 pos) {
        double x = pos.method_10263() + 0.5;
        double y = pos.method_10264() + 0.3;
        double z = pos.method_10260() + 0.5;
        world.method_65096(class_2398.field_11211, x, y, z, 3, 0.25, 0.15, 0.25, 0.01);
    }
}
