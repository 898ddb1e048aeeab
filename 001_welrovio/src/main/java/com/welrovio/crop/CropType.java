/*
 * Maps seven replantable crop kinds to the item taken on replant, the integer property holding
 * growth age, and the age counted as mature. ReplantHandler resolves a broken state through
 * fromBlockState, checks isEnabled and isFullyGrown, then writes back getAgeZeroState and looks
 * for getSeedItem among the drops.
 */
package com.welrovio.crop;

import com.welrovio.config.ModConfig;

import java.util.Optional;

import net.minecraft.class_1792;
import net.minecraft.class_1802;
import net.minecraft.class_2190;
import net.minecraft.class_2246;
import net.minecraft.class_2248;
import net.minecraft.class_2282;
import net.minecraft.class_2302;
import net.minecraft.class_2421;
import net.minecraft.class_2680;
import net.minecraft.class_2758;
import net.minecraft.class_3830;

public enum CropType {
    WHEAT(class_1802.field_8317, class_2302.field_10835, 7),
    CARROTS(class_1802.field_8179, class_2302.field_10835, 7),
    POTATOES(class_1802.field_8567, class_2302.field_10835, 7),
    BEETROOT(class_1802.field_8309, class_2190.field_9962, 3),
    NETHER_WART(class_1802.field_8790, class_2421.field_11306, 3),
    COCOA(class_1802.field_8116, class_2282.field_10779, 2),
    SWEET_BERRY(class_1802.field_16998, class_3830.field_17000, 2);

    private final class_1792 seedItem;
    private final class_2758 ageProperty;
    /**
     * Lowest age treated as grown, since isFullyGrown compares with >=.
     */
    private final int matureAge;

    CropType(class_1792 seedItem, class_2758 ageProperty, int matureAge) {
        this.seedItem = seedItem;
        this.ageProperty = ageProperty;
        this.matureAge = matureAge;
    }

    public class_1792 getSeedItem() {
        return seedItem;
    }

    public class_2758 getAgeProperty() {
        return ageProperty;
    }

    public int getMatureAge() {
        return matureAge;
    }

    /**
     * Returns false when the state lacks ageProperty. Otherwise WHEAT (matureAge 7) counts as
     * grown at age 7 but not at 6, and COCOA (2) at age 2.
     */
    public boolean isFullyGrown(class_2680 state) {
        if (!state.method_28498(ageProperty)) return false;
        int currentAge = state.method_11654(ageProperty);
        return currentAge >= matureAge;
    }

    /**
     * Keeps the same block with its age set to 0. A state without ageProperty comes back
     * unchanged, so the replant write leaves the block as it was.
     */
    public class_2680 getAgeZeroState(class_2680 current) {
        if (current.method_28498(ageProperty)) {
            return current.method_11657(ageProperty, 0);
        }
        return current;
    }

    /**
     * Reads the toggles from ModConfig.get() on each call. The switch expression must cover every
     * constant, so a new crop needs its own case and config field.
     */
    public boolean isEnabled() {
        var config = ModConfig.get().crops;
        return switch (this) {
            case WHEAT -> config.enableWheat;
            case CARROTS -> config.enableCarrots;
            case POTATOES -> config.enablePotatoes;
            case BEETROOT -> config.enableBeetroot;
            case NETHER_WART -> config.enableNetherWart;
            case COCOA -> config.enableCocoa;
            case SWEET_BERRY -> config.enableSweetBerry;
        };
    }

    /**
     * Only four specific class_2302 blocks match by identity. Any other block falls through to the
     * instanceof checks and otherwise yields empty, which the handler treats as not a crop.
     */
    public static Optional<CropType> fromBlockState(class_2680 state) {
        class_2248 block = state.method_26204();

        if (block instanceof class_2302 crop) {
            if (crop == class_2246.field_10293) return Optional.of(WHEAT);
            if (crop == class_2246.field_10609) return Optional.of(CARROTS);
            if (crop == class_2246.field_10247) return Optional.of(POTATOES);
            if (crop == class_2246.field_10341) return Optional.of(BEETROOT);
        }
        if (block instanceof class_2421) return Optional.of(NETHER_WART);
        if (block instanceof class_2282) return Optional.of(COCOA);
        if (block instanceof class_3830) return Optional.of(SWEET_BERRY);

        return Optional.empty();
    }
}
