// Stands in for Minecraft's CropBlock.
package net.minecraft.world.level.block;

import net.minecraft.world.level.block.state.properties.IntegerProperty;

public class CropBlock extends Block {
    /**
     * No 0–7 range, unlike Minecraft's.
     */
    public static final IntegerProperty AGE = new IntegerProperty();

    {
        age = AGE;
    }
}
