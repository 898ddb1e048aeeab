// Stands in for Minecraft's SoundEvents.
package net.minecraft.sounds;

public class SoundEvents {
    public static final String CROP_PLANTED = "crop_planted";
}
