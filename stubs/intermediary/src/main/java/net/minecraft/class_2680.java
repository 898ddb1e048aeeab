// Stands in for Minecraft's BlockState (intermediary class_2680): a block and its age.
package net.minecraft;

public record class_2680(class_2248 block, int age) {
    public class_2248 method_26204() {
        return block;
    }

    public boolean method_28498(class_2758 property) {
        return block.age == property;
    }

    public int method_11654(class_2758 property) {
        return age;
    }

    public class_2680 method_11657(class_2758 property, int value) {
        return new class_2680(block, value);
    }

    @Override
    public String toString() {
        return block + " age " + age;
    }
}
