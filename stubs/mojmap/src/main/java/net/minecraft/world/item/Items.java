// Stands in for Minecraft's Items: the seed items, wheat and beetroot.
package net.minecraft.world.item;

/**
 * Only nine items, made from a name alone; Minecraft's Items registers every item.
 */
public class Items {
    public static final Item WHEAT_SEEDS = new Item("wheat_seeds");
    public static final Item CARROT = new Item("carrot");
    public static final Item POTATO = new Item("potato");
    public static final Item BEETROOT_SEEDS = new Item("beetroot_seeds");
    public static final Item NETHER_WART = new Item("nether_wart");
    public static final Item COCOA_BEANS = new Item("cocoa_beans");
    public static final Item SWEET_BERRIES = new Item("sweet_berries");
    public static final Item WHEAT = new Item("wheat");
    public static final Item BEETROOT = new Item("beetroot");
}
