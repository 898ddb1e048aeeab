// Stands in for Minecraft's BlockState: a block and its age.
package net.minecraft.world.level.block.state;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.properties.IntegerProperty;

public record BlockState(Block block, int age) {
    public Block getBlock() {
        return block;
    }

    public boolean hasProperty(IntegerProperty property) {
        return block.age == property;
    }

    /**
     * Returns the age for any property, where Minecraft throws on an absent one.
     */
    public int getValue(IntegerProperty property) {
        return age;
    }

    public BlockState setValue(IntegerProperty property, int value) {
        return new BlockState(block, value);
    }

    @Override
    public String toString() {
        return block + " age " + age;
    }
}
