// Stands in for Minecraft's World (intermediary class_1937): blocks by position, and what was dropped and played.
package net.minecraft;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class class_1937 {
    public final Map<class_2338, class_2680> blocks = new HashMap<>();
    public final List<class_1799> drops = new ArrayList<>();
    public final List<String> sounds = new ArrayList<>();
    public final class_5819 field_9229 = new class_5819();
    public long time;
    private final boolean client;

    public class_1937(boolean client) {
        this.client = client;
    }

    public boolean method_8608() {
        return client;
    }

    public long method_8510() {
        return time;
    }

    /**
     * Ignores the flags and returns nothing; World.setBlockState applies the flags and returns
     * whether the state changed.
     */
    public void method_8652(class_2338 pos, class_2680 state, int flags) {
        blocks.put(pos, state);
    }

    public void method_43128(class_1657 except, double x, double y, double z, String sound, class_3419 category, float volume, float pitch) {
        sounds.add(sound + " pitch " + pitch);
    }
}
