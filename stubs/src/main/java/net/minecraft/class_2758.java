// Stand-in for Minecraft 1.21.4 IntProperty (class_2758): an int property from min to max.
package net.minecraft;

public class class_2758 extends class_2769<Integer> {
    final int min;
    final int max;

    public class_2758(String name, int min, int max) {
        super(name, min);
        this.min = min;
        this.max = max;
    }
}
