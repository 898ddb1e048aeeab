// Stands in for Minecraft's IntegerProperty: a block's age property.
package net.minecraft.world.level.block.state.properties;

public class IntegerProperty {
}
