// Stand-in for Minecraft 1.21.4 GameRules (class_1928): boolean rules, all on until set.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public class class_1928 {
    public static final class_4313 field_19388 = new class_4313("mobGriefing");
    public static final class_4313 field_19391 = new class_4313("doMobLoot");
    private final Map<class_4313, Boolean> values = new HashMap<>();

    /**
     * Any rule not yet set reads true, unlike the game's own per-rule defaults.
     */
    public boolean method_8355(class_4313 rule) {
        return values.getOrDefault(rule, true);
    }

    public void set(class_4313 rule, boolean value) {
        values.put(rule, value);
    }

    public record class_4313(String name) {
    }
}
