// Stands in for Minecraft's Items (intermediary class_1802): the seed items, wheat and beetroot.
package net.minecraft;

public class class_1802 {
    public static final class_1792 field_8317 = new class_1792("wheat_seeds");
    public static final class_1792 field_8179 = new class_1792("carrot");
    public static final class_1792 field_8567 = new class_1792("potato");
    public static final class_1792 field_8309 = new class_1792("beetroot_seeds");
    public static final class_1792 field_8790 = new class_1792("nether_wart");
    public static final class_1792 field_8116 = new class_1792("cocoa_beans");
    public static final class_1792 field_16998 = new class_1792("sweet_berries");
    /**
     * These two fields have plain names, whereas every intermediary Items field has a numbered
     * field_ name.
     */
    public static final class_1792 WHEAT = new class_1792("wheat");
    public static final class_1792 BEETROOT = new class_1792("beetroot");
}
