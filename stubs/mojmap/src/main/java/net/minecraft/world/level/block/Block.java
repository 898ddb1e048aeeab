// Stands in for Minecraft's Block: a name, an age property, and fresh loot.
package net.minecraft.world.level.block;

import java.util.List;
import java.util.function.Supplier;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.IntegerProperty;

public class Block {
    public static final int UPDATE_ALL = 3;
    private String name;
    public IntegerProperty age;
    private Supplier<List<ItemStack>> loot;

    public Block with(String name, Supplier<List<ItemStack>> loot) {
        this.name = name;
        this.loot = loot;
        return this;
    }

    /**
     * Ignores level, position, player and tool, and returns the block's fixed loot.
     */
    public static List<ItemStack> getDrops(BlockState state, ServerLevel level, BlockPos pos, BlockEntity blockEntity, Player player, ItemStack tool) {
        return state.getBlock().loot.get();
    }

    /**
     * Just records the stack; Minecraft spawns an item entity.
     */
    public static void popResource(Level level, BlockPos pos, ItemStack stack) {
        level.drops.add(stack);
    }

    @Override
    public String toString() {
        return name;
    }
}
