// Stands in for Minecraft's Player: creative or not, empty-handed.
package net.minecraft.world.entity.player;

import net.minecraft.world.item.ItemStack;

public class Player {
    private final boolean creative;

    public Player(boolean creative) {
        this.creative = creative;
    }

    public boolean isCreative() {
        return creative;
    }

    public ItemStack getMainHandItem() {
        return new ItemStack(null, 0);
    }
}
