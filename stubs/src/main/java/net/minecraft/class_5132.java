// Stand-in for Minecraft 1.21.4 DefaultAttributeContainer (class_5132): an entity type's base attribute values.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public class class_5132 {
    /** Each entity type's registered defaults (the game's DefaultAttributeRegistry). */
    public static final Map<class_1299<?>, class_5132> DEFAULTS = new HashMap<>();
    private final Map<class_6880<String>, Double> values;

    private class_5132(Map<class_6880<String>, Double> values) {
        this.values = values;
    }

    public double getValue(class_6880<String> attribute) {
        Double value = values.get(attribute);
        if (value == null) {
            throw new IllegalArgumentException("Can't find attribute " + attribute.value());
        }
        return value;
    }

    public boolean has(class_6880<String> attribute) {
        return values.containsKey(attribute);
    }

    public static class class_5133 {
        private final Map<class_6880<String>, Double> values = new HashMap<>();

        public class_5133 method_26868(class_6880<String> attribute, double value) {
            values.put(attribute, value);
            return this;
        }

        /**
         * Copies the values so the builder stays usable; the game's builder refuses further
         * changes once built.
         */
        public class_5132 build() {
            return new class_5132(new HashMap<>(values));
        }
    }
}
