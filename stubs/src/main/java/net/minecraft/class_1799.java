// Stand-in for Minecraft 1.21.4 ItemStack (class_1799): an item and a count.
package net.minecraft;

public final class class_1799 {
    public static final class_1799 field_8037 = new class_1799(null, 0);
    private final class_1792 item;
    private int count;

    public class_1799(class_1935 item) {
        this(item, 1);
    }

    public class_1799(class_1935 item, int count) {
        this.item = item == null ? null : item.method_8389();
        this.count = count;
    }

    public boolean method_7960() {
        return item == null || count <= 0;
    }

    public int method_7947() {
        return method_7960() ? 0 : count;
    }

    public boolean method_31574(class_1792 item) {
        return !method_7960() && this.item == item;
    }

    public boolean method_57826(class_9331<?> type) {
        // Only the food component is known here, so any other component type gives false, unlike
        // Minecraft.
        return type == class_9334.field_50075 && !method_7960() && item.food;
    }

    public void method_7934(int amount) {
        count -= amount;
    }

    public class_1799 method_7971(int amount) {
        int taken = Math.min(amount, method_7947());
        class_1799 split = new class_1799(item, taken);
        method_7934(taken);
        return split;
    }

    /** Eating uses one item, none for a player in creative mode. */
    public class_1799 method_7910(class_1937 world, class_1309 user) {
        if (!(user instanceof class_1657 player && player.method_7337())) {
            method_7934(1);
        }
        return this;
    }

    public class_1792 getItem() {
        // An empty stack gives null here, while Minecraft gives the air item.
        return method_7960() ? null : item;
    }

    @Override
    public String toString() {
        return method_7947() + " " + item;
    }
}
