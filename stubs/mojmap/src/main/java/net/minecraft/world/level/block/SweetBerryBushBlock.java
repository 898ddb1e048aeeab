// Stands in for Minecraft's SweetBerryBushBlock.
package net.minecraft.world.level.block;

import net.minecraft.world.level.block.state.properties.IntegerProperty;

public class SweetBerryBushBlock extends Block {
    /**
     * Has no 0–3 range, unlike Minecraft's.
     */
    public static final IntegerProperty AGE = new IntegerProperty();

    {
        age = AGE;
    }
}
