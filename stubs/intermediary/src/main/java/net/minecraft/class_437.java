// Stands in for Minecraft's Screen (intermediary class_437): a title, a parent and the lines it lists.
package net.minecraft;

import java.util.List;

public class class_437 {
    public final String title;
    public final class_437 parent;
    public final List<String> lines;

    public class_437(String title, class_437 parent, List<String> lines) {
        this.title = title;
        this.parent = parent;
        this.lines = lines;
    }
}
