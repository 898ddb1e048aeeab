// Stands in for Minecraft's Blocks (intermediary class_2246): the crops, and stone.
package net.minecraft;

import java.util.List;

public class class_2246 {
    public static final class_2248 field_10293 = new class_2302().with("wheat", () -> List.of(new class_1799(class_1802.WHEAT, 1), new class_1799(class_1802.field_8317, 2)));
    public static final class_2248 field_10609 = new class_2302().with("carrots", () -> List.of(new class_1799(class_1802.field_8179, 3)));
    public static final class_2248 field_10247 = new class_2302().with("potatoes", () -> List.of(new class_1799(class_1802.field_8567, 3)));
    public static final class_2248 field_10341 = new class_2190().with("beetroots", () -> List.of(new class_1799(class_1802.BEETROOT, 1), new class_1799(class_1802.field_8309, 2)));
    /**
     * NETHER_WART through STONE have plain names, whereas intermediary Blocks fields have numbered
     * field_ names.
     */
    public static final class_2248 NETHER_WART = new class_2421().with("nether_wart", () -> List.of(new class_1799(class_1802.field_8790, 3)));
    public static final class_2248 COCOA = new class_2282().with("cocoa", () -> List.of(new class_1799(class_1802.field_8116, 3)));
    public static final class_2248 SWEET_BERRY_BUSH = new class_3830().with("sweet_berry_bush", () -> List.of(new class_1799(class_1802.field_16998, 2)));
    public static final class_2248 STONE = new class_2248().with("stone", () -> List.of(new class_1799(new class_1792("stone"), 1)));

    /**
     * Blocks has no such lookup; here an unknown name gives null.
     */
    public static class_2248 byName(String name) {
        for (class_2248 block : List.of(field_10293, field_10609, field_10247, field_10341, NETHER_WART, COCOA, SWEET_BERRY_BUSH, STONE)) {
            if (block.toString().equals(name)) return block;
        }
        return null;
    }
}
