// Stands in for Minecraft's Block (intermediary class_2248): a name, an age property, and fresh loot.
package net.minecraft;

import java.util.List;
import java.util.function.Supplier;

public class class_2248 {
    private String name;
    class_2758 age;
    private Supplier<List<class_1799>> loot;

    public class_2248 with(String name, Supplier<List<class_1799>> loot) {
        this.name = name;
        this.loot = loot;
        return this;
    }

    public static List<class_1799> method_9609(class_2680 state, class_3218 world, class_2338 pos, class_2586 blockEntity, class_1657 player, class_1799 tool) {
        // Ignores age, world, player and tool; Minecraft rolls the block's loot table with them.
        return state.method_26204().loot.get();
    }

    public static void method_9577(class_1937 world, class_2338 pos, class_1799 stack) {
        world.drops.add(stack);
    }

    @Override
    public String toString() {
        return name;
    }
}
