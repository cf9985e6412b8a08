// Stand-in for Minecraft 1.21.4 NbtCompound (class_2487): named booleans and elements.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public class class_2487 {
    private final Map<String, Object> entries = new HashMap<>();

    public class_2520 method_10566(String key, class_2520 element) {
        Object previous = entries.put(key, element);
        return previous instanceof class_2520 old ? old : null;
    }

    public void method_10556(String key, boolean value) {
        entries.put(key, value);
    }

    public boolean method_10577(String key) {
        return Boolean.TRUE.equals(entries.get(key));
    }

    /** The list under the key when it holds elements of that type (or none), else an empty list. */
    public class_2499 method_10554(String key, int type) {
        if (entries.get(key) instanceof class_2499 list && (list.isEmpty() || list.getHeldType() == type)) {
            return list;
        }
        return new class_2499();
    }
}
