// Stands in for Minecraft's IntProperty (intermediary class_2758): a block's age property.
package net.minecraft;

public class class_2758 {
}
