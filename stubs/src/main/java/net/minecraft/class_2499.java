// Stand-in for Minecraft 1.21.4 NbtList (class_2499): elements of one type.
package net.minecraft;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.List;

/**
 * Set and remove are not overridden, so they throw UnsupportedOperationException here; the game's
 * NbtList supports both.
 */
public class class_2499 extends AbstractList<class_2520> implements class_2520 {
    private final List<class_2520> elements = new ArrayList<>();

    @Override
    public byte getType() {
        return 9;
    }

    public byte getHeldType() {
        return elements.isEmpty() ? 0 : elements.get(0).getType();
    }

    @Override
    public void add(int index, class_2520 element) {
        if (!elements.isEmpty() && element.getType() != getHeldType()) {
            throw new UnsupportedOperationException("Trying to add tag of type " + element.getType() + " to list of " + getHeldType());
        }
        elements.add(index, element);
    }

    public class_2520 method_10534(int index) {
        return elements.get(index);
    }

    @Override
    public class_2520 get(int index) {
        return elements.get(index);
    }

    @Override
    public int size() {
        return elements.size();
    }
}
