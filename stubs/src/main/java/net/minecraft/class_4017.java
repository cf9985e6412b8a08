// Stand-in for Minecraft 1.21.4 DiveJumpingGoal (class_4017).
package net.minecraft;

import java.util.EnumSet;

public abstract class class_4017 extends class_1352 {
    public class_4017() {
        method_6265(EnumSet.of(class_4134.field_18405, class_4134.field_18407));
    }
}
