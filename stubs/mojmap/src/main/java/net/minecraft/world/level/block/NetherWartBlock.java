// Stands in for Minecraft's NetherWartBlock.
package net.minecraft.world.level.block;

import net.minecraft.world.level.block.state.properties.IntegerProperty;

public class NetherWartBlock extends Block {
    /**
     * Has no 0–3 range, unlike Minecraft's.
     */
    public static final IntegerProperty AGE = new IntegerProperty();

    {
        age = AGE;
    }
}
