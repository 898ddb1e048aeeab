// Stands in for Minecraft's BeetrootsBlock (intermediary class_2190).
package net.minecraft;

public class class_2190 extends class_2302 {
    public static final class_2758 field_9962 = new class_2758();

    {
        age = field_9962;
    }
}
