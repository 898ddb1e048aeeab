// Stands in for Minecraft's ItemStack: an item and a count, empty at 0.
package net.minecraft.world.item;

public class ItemStack {
    private final Item item;
    private int count;

    public ItemStack(Item item, int count) {
        this.item = item;
        this.count = count;
    }

    public Item getItem() {
        return item;
    }

    public boolean isEmpty() {
        return count <= 0;
    }

    public void shrink(int amount) {
        count -= amount;
    }

    @Override
    public String toString() {
        return item + " x" + count;
    }
}
