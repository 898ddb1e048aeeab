// Stands in for Minecraft's SweetBerryBushBlock (intermediary class_3830).
package net.minecraft;

public class class_3830 extends class_2248 {
    public static final class_2758 field_17000 = new class_2758();

    {
        age = field_17000;
    }
}
