// Stands in for Minecraft's CocoaBlock.
package net.minecraft.world.level.block;

import net.minecraft.world.level.block.state.properties.IntegerProperty;

public class CocoaBlock extends Block {
    /**
     * Has no 0–2 range, unlike Minecraft's.
     */
    public static final IntegerProperty AGE = new IntegerProperty();

    {
        age = AGE;
    }
}
