// Stand-in for Minecraft 1.21.4 EntityAttributes (class_5134).
package net.minecraft;

import java.util.Set;

public class class_5134 {
    public static final class_6880<String> field_23716 = of("max_health");
    public static final class_6880<String> field_23717 = of("follow_range");
    public static final class_6880<String> field_23719 = of("movement_speed");
    public static final class_6880<String> field_23721 = of("attack_damage");
    public static final class_6880<String> field_52450 = of("tempt_range");

    /**
     * These carry no default or clamped range here.
     */
    private static class_6880<String> of(String name) {
        return new class_6880<>(name, Set.of());
    }
}
