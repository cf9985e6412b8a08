// Stand-in for Minecraft 1.21.4 Property (class_2769): a named block-state property with its default.
package net.minecraft;

public class class_2769<T extends Comparable<T>> {
    private final String name;
    final T defaultValue;

    public class_2769(String name, T defaultValue) {
        this.name = name;
        this.defaultValue = defaultValue;
    }

    @Override
    public String toString() {
        return name;
    }
}
