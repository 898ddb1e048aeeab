// Stands in for Minecraft's CocoaBlock (intermediary class_2282).
package net.minecraft;

public class class_2282 extends class_2248 {
    public static final class_2758 field_10779 = new class_2758();

    {
        age = field_10779;
    }
}
