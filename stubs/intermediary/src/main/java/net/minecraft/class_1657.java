// Stands in for Minecraft's PlayerEntity (intermediary class_1657): creative or not, empty-handed.
package net.minecraft;

public class class_1657 {
    private final boolean creative;

    public class_1657(boolean creative) {
        this.creative = creative;
    }

    public boolean method_7337() {
        return creative;
    }

    public class_1799 method_6047() {
        return new class_1799(null, 0);
    }
}
