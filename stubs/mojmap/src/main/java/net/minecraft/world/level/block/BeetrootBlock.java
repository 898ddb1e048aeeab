// Stands in for Minecraft's BeetrootBlock.
package net.minecraft.world.level.block;

import net.minecraft.world.level.block.state.properties.IntegerProperty;

public class BeetrootBlock extends CropBlock {
    /**
     * Has no 0–3 range, unlike Minecraft's.
     */
    public static final IntegerProperty AGE = new IntegerProperty();

    {
        age = AGE;
    }
}
