// Stands in for Minecraft's SoundEvents (intermediary class_3417).
package net.minecraft;

public class class_3417 {
    public static final String field_17611 = "crop_planted";
}
