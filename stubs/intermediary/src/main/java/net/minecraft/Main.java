// Stands in for the game: starts the mod, breaks the blocks given, then opens the mod's settings screen.
package net.minecraft;

import com.terraformersmc.modmenu.api.ModMenuApi;

import java.util.List;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.event.player.PlayerBlockBreakEvents;
import net.fabricmc.loader.api.FabricLoader;

public class Main {
    public static void main(String[] args) {
        FabricLoader.getInstance().getEntrypoints("main", ModInitializer.class).forEach(ModInitializer::onInitialize);
        for (int i = 0; i < args.length; i++) {
            String[] parts = args[i].split(":");
            class_2248 block = class_2246.byName(parts[0]);
            if (block == null) {
                System.out.println(args[i] + ": no such block");
                continue;
            }
            class_3218 world = new class_3218();
            world.time = i + 1;
            class_2338 pos = new class_2338(i, 64, 0);
            class_2680 state = new class_2680(block, Integer.parseInt(parts[1]));
            class_1657 player = new class_1657(parts.length > 2 && parts[2].equals("creative"));
            world.method_8652(pos, state, 3);
            // Only BEFORE is fired here; Fabric API in the game also fires CANCELED after a
            // refused break and AFTER after a completed one.
            boolean proceeds = PlayerBlockBreakEvents.BEFORE.invoker().beforeBlockBreak(world, player, pos, state, null);
            if (proceeds) {
                world.blocks.remove(pos);
                world.drops.addAll(class_2248.method_9609(state, world, pos, null, player, player.method_6047()));
            }
            System.out.printf("%s: break %s; now %s; dropped %s; sounds %s; particles %s%n", args[i], proceeds ? "went ahead" : "cancelled",
                    world.blocks.containsKey(pos) ? world.blocks.get(pos) : "air", world.drops, world.sounds, world.particles);
        }
        class_437 screen = FabricLoader.getInstance().getEntrypoints("modmenu", ModMenuApi.class).get(0)
                .getModConfigScreenFactory().create(new class_437("Mods", null, List.of()));
        System.out.println("Settings screen \"" + screen.title + "\" over \"" + screen.parent.title + "\":");
        screen.lines.forEach(line -> System.out.println("  " + line));
    }
}
