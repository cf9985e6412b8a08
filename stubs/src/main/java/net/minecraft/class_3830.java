// Stand-in for Minecraft 1.21.4 SweetBerryBushBlock (class_3830).
package net.minecraft;

import java.util.Set;

public class class_3830 extends class_2248 {
    public static final class_2758 field_17000 = new class_2758("age", 0, 3);

    /**
     * Lacks growth and picking.
     */
    public class_3830() {
        super(false, Set.of(), field_17000);
    }
}
