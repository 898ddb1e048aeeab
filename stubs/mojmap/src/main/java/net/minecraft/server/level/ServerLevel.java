// Stands in for Minecraft's ServerLevel: also records the particles sent.
package net.minecraft.server.level;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.world.level.Level;

public class ServerLevel extends Level {
    public final List<String> particles = new ArrayList<>();

    public ServerLevel() {
        super(false);
    }

    /**
     * Records only name and count; Minecraft sends the particles to players.
     */
    public void sendParticles(String particle, double x, double y, double z, int count, double dx, double dy, double dz, double speed) {
        particles.add(particle + " x" + count);
    }
}
