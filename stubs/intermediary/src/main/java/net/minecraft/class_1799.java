// Stands in for Minecraft's ItemStack (intermediary class_1799): an item and a count, empty at 0.
package net.minecraft;

public class class_1799 {
    private final class_1792 item;
    private int count;

    public class_1799(class_1792 item, int count) {
        this.item = item;
        this.count = count;
    }

    public class_1792 method_7909() {
        return item;
    }

    public boolean method_7960() {
        return count <= 0;
    }

    public void method_7934(int amount) {
        count -= amount;
    }

    @Override
    public String toString() {
        return item + " x" + count;
    }
}
