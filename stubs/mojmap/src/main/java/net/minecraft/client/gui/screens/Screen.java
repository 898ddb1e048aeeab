// Stands in for Minecraft's Screen: a title, a parent and the lines it lists.
package net.minecraft.client.gui.screens;

import java.util.List;

public class Screen {
    public final String title;
    public final Screen parent;
    public final List<String> lines;

    public Screen(String title, Screen parent, List<String> lines) {
        this.title = title;
        this.parent = parent;
        this.lines = lines;
    }
}
