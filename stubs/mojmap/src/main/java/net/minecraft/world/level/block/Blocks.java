// Stands in for Minecraft's Blocks: the crops, and stone.
package net.minecraft.world.level.block;

import java.util.List;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;

public class Blocks {
    /**
     * Loot counts are fixed whatever the age, unlike Minecraft's loot tables, which vary with age
     * and chance.
     */
    public static final Block WHEAT = new CropBlock().with("wheat", () -> List.of(new ItemStack(Items.WHEAT, 1), new ItemStack(Items.WHEAT_SEEDS, 2)));
    public static final Block CARROTS = new CropBlock().with("carrots", () -> List.of(new ItemStack(Items.CARROT, 3)));
    public static final Block POTATOES = new CropBlock().with("potatoes", () -> List.of(new ItemStack(Items.POTATO, 3)));
    public static final Block BEETROOTS = new BeetrootBlock().with("beetroots", () -> List.of(new ItemStack(Items.BEETROOT, 1), new ItemStack(Items.BEETROOT_SEEDS, 2)));
    public static final Block NETHER_WART = new NetherWartBlock().with("nether_wart", () -> List.of(new ItemStack(Items.NETHER_WART, 3)));
    public static final Block COCOA = new CocoaBlock().with("cocoa", () -> List.of(new ItemStack(Items.COCOA_BEANS, 3)));
    public static final Block SWEET_BERRY_BUSH = new SweetBerryBushBlock().with("sweet_berry_bush", () -> List.of(new ItemStack(Items.SWEET_BERRIES, 2)));
    public static final Block STONE = new Block().with("stone", () -> List.of(new ItemStack(new Item("stone"), 1)));

    public static Block byName(String name) {
        for (Block block : List.of(WHEAT, CARROTS, POTATOES, BEETROOTS, NETHER_WART, COCOA, SWEET_BERRY_BUSH, STONE)) {
            if (block.toString().equals(name)) return block;
        }
        return null;
    }
}
