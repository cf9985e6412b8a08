// Stand-in for Minecraft 1.21.4 BlockState (class_2680): a block with its property values.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public final class class_2680 {
    private final class_2248 block;
    private final Map<class_2769<?>, Comparable<?>> values;

    class_2680(class_2248 block, Map<class_2769<?>, Comparable<?>> values) {
        this.block = block;
        this.values = values;
    }

    public boolean method_27852(class_2248 block) {
        return this.block == block;
    }

    public boolean method_26164(class_6862<class_2248> tag) {
        return block.tags.contains(tag);
    }

    public boolean method_45474() {
        return block.replaceable;
    }

    public boolean contains(class_2769<?> property) {
        return values.containsKey(property);
    }

    @SuppressWarnings("unchecked")
    public <T extends Comparable<T>> T method_11654(class_2769<T> property) {
        if (!values.containsKey(property)) {
            throw new IllegalArgumentException("Cannot get property " + property + " as it does not exist in " + block);
        }
        return (T) values.get(property);
    }

    /**
     * Returns a fresh state each time, matched only by equals; the game's with() returns the
     * shared state object, so == also matches there.
     */
    public <T extends Comparable<T>, V extends T> class_2680 method_11657(class_2769<T> property, V value) {
        method_11654(property);
        if (property instanceof class_2758 range && ((Integer) value < range.min || (Integer) value > range.max)) {
            throw new IllegalArgumentException("Cannot set property " + property + " to " + value);
        }
        Map<class_2769<?>, Comparable<?>> changed = new HashMap<>(values);
        changed.put(property, value);
        return new class_2680(block, changed);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof class_2680 state && state.block == block && state.values.equals(values);
    }

    @Override
    public int hashCode() {
        return block.hashCode() * 31 + values.hashCode();
    }
}
