// Stand-in for Minecraft 1.21.4 EntityPredicates (class_1301).
package net.minecraft;

import java.util.function.Predicate;

public class class_1301 {
    public static final Predicate<class_1297> field_6155 = entity -> !entity.method_7325();
    public static final Predicate<class_1297> field_6156 = entity -> !entity.method_7325() && !(entity instanceof class_1657 player && player.method_7337());
}
