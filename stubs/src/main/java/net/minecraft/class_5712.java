// Stand-in for Minecraft 1.21.4 GameEvent (class_5712).
package net.minecraft;

import java.util.Set;

public class class_5712 {
    public static final class_6880<class_5712> field_28735 = new class_6880<>(new class_5712(), Set.of());
}
