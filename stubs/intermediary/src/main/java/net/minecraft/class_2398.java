// Stands in for Minecraft's ParticleTypes (intermediary class_2398).
package net.minecraft;

public class class_2398 {
    public static final String field_11211 = "happy_villager";
}
