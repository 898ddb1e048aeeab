/*
 * Describes each replantable vanilla crop by the item consumed to replant it, the block-state
 * property holding its age, and the age at which it counts as mature. fromBlockState maps a block
 * state to a constant, isFullyGrown compares its age against that threshold, and getAgeZeroState
 * rebuilds the state at age 0. isEnabled gates each constant on its own toggle in the mod config.
 */
package com.welrovio.crop;

import com.welrovio.config.ModConfig;

import java.util.Optional;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.block.BeetrootBlock;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.CocoaBlock;
import net.minecraft.world.level.block.CropBlock;
import net.minecraft.world.level.block.NetherWartBlock;
import net.minecraft.world.level.block.SweetBerryBushBlock;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.IntegerProperty;

public enum CropType {

    /**
     * Wheat replants from WHEAT_SEEDS rather than the wheat item, while carrots and potatoes
     * replant from their own produce.
     */
    WHEAT(Items.WHEAT_SEEDS, CropBlock.AGE, 7),
    CARROTS(Items.CARROT, CropBlock.AGE, 7),
    POTATOES(Items.POTATO, CropBlock.AGE, 7),
    BEETROOT(Items.BEETROOT_SEEDS, BeetrootBlock.AGE, 3),

    // Mature when AGE reaches 3.
    NETHER_WART(Items.NETHER_WART, NetherWartBlock.AGE, 3),

    // CocoaBlock has its own AGE property, distinct from CropBlock.AGE.
    COCOA(Items.COCOA_BEANS, CocoaBlock.AGE, 2),

    // Mature from AGE 2 upwards.
    SWEET_BERRY(Items.SWEET_BERRIES, SweetBerryBushBlock.AGE, 2);

    private final Item seedItem;
    private final IntegerProperty ageProperty;
    private final int matureAge;

    CropType(Item seedItem, IntegerProperty ageProperty, int matureAge) {
        this.seedItem = seedItem;
        this.ageProperty = ageProperty;
        this.matureAge = matureAge;
    }

    public Item getSeedItem() { return seedItem; }
    public IntegerProperty getAgeProperty() { return ageProperty; }
    public int getMatureAge() { return matureAge; }

    /**
     * A state without this constant's age property never counts as mature. For wheat, AGE 7 passes
     * and AGE 6 fails, because matureAge is an inclusive lower bound.
     */
    public boolean isFullyGrown(BlockState state) {
        if (!state.hasProperty(ageProperty)) return false;
        return state.getValue(ageProperty) >= matureAge;
    }

    /**
     * setValue changes only the age, so other properties such as cocoa's facing carry over. A
     * state lacking the property is returned unchanged.
     */
    public BlockState getAgeZeroState(BlockState current) {
        if (current.hasProperty(ageProperty)) {
            return current.setValue(ageProperty, 0);
        }
        return current;
    }

    public boolean isEnabled() {
        // The config is read on every call rather than cached in the constant.
        ModConfig.CropToggles c = ModConfig.get().crops;
        return switch (this) {
            case WHEAT        -> c.enableWheat;
            case CARROTS      -> c.enableCarrots;
            case POTATOES     -> c.enablePotatoes;
            case BEETROOT     -> c.enableBeetroot;
            case NETHER_WART  -> c.enableNetherWart;
            case COCOA        -> c.enableCocoa;
            case SWEET_BERRY  -> c.enableSweetBerry;
        };
    }

    public static Optional<CropType> fromBlockState(BlockState state) {
        Block block = state.getBlock();

        // Vanilla crops are matched by identity against the Blocks instances, so any other
        // CropBlock falls through to the checks below and ends up empty.
        if (block instanceof CropBlock crop) {
            if (crop == Blocks.WHEAT)    return Optional.of(WHEAT);
            if (crop == Blocks.CARROTS)  return Optional.of(CARROTS);
            if (crop == Blocks.POTATOES) return Optional.of(POTATOES);
            if (crop == Blocks.BEETROOTS) return Optional.of(BEETROOT);
        }

        // Nether Wart — checked separately since it doesn't extend CropBlock.
        if (block instanceof NetherWartBlock) return Optional.of(NETHER_WART);

        // Cocoa
        if (block instanceof CocoaBlock) return Optional.of(COCOA);

        // Sweet Berry Bush
        if (block instanceof SweetBerryBushBlock) return Optional.of(SWEET_BERRY);

        return Optional.empty();
    }
}
