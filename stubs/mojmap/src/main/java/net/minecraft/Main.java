// Stands in for the game: starts the mod, breaks the blocks given, then opens the mod's settings screen.
package net.minecraft;

import com.terraformersmc.modmenu.api.ModMenuApi;

import java.util.List;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.event.player.PlayerBlockBreakEvents;
import net.fabricmc.loader.api.FabricLoader;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;

public class Main {
    public static void main(String[] args) {
        FabricLoader.getInstance().getEntrypoints("main", ModInitializer.class).forEach(ModInitializer::onInitialize);
        for (int i = 0; i < args.length; i++) {
            String[] parts = args[i].split(":");
            Block block = Blocks.byName(parts[0]);
            if (block == null) {
                System.out.println(args[i] + ": no such block");
                continue;
            }
            ServerLevel world = new ServerLevel();
            world.time = i + 1;
            BlockPos pos = new BlockPos(i, 64, 0);
            BlockState state = new BlockState(block, Integer.parseInt(parts[1]));
            ServerPlayer player = new ServerPlayer(parts.length > 2 && parts[2].equals("creative"));
            world.setBlock(pos, state, Block.UPDATE_ALL);
            // Fires the BEFORE listeners directly with a null block entity, whereas Fabric API
            // fires this event from the game's own server-side block-breaking code; here a false
            // result only skips the removal and drops below.
            boolean proceeds = PlayerBlockBreakEvents.BEFORE.invoker().beforeBlockBreak(world, player, pos, state, null);
            if (proceeds) {
                world.blocks.remove(pos);
                world.drops.addAll(Block.getDrops(state, world, pos, null, player, player.getMainHandItem()));
            }
            System.out.printf("%s: break %s; now %s; dropped %s; sounds %s; particles %s%n", args[i], proceeds ? "went ahead" : "cancelled",
                    world.blocks.containsKey(pos) ? world.blocks.get(pos) : "air", world.drops, world.sounds, world.particles);
        }
        Screen screen = FabricLoader.getInstance().getEntrypoints("modmenu", ModMenuApi.class).get(0)
                .getModConfigScreenFactory().create(new Screen("Mods", null, List.of()));
        System.out.println("Settings screen \"" + screen.title + "\" over \"" + screen.parent.title + "\":");
        screen.lines.forEach(line -> System.out.println("  " + line));
    }
}
