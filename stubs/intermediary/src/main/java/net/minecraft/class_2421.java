// Stands in for Minecraft's NetherWartBlock (intermediary class_2421).
package net.minecraft;

public class class_2421 extends class_2248 {
    public static final class_2758 field_11306 = new class_2758();

    {
        age = field_11306;
    }
}
