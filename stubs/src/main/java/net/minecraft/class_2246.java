// Stand-in for Minecraft 1.21.4 Blocks (class_2246): the blocks the mod and its world need.
package net.minecraft;

import java.util.Set;

public class class_2246 {
    public static final class_2248 field_10124 = new class_2248(true, Set.of());
    public static final class_2248 field_10382 = new class_2248(true, Set.of());
    public static final class_2248 field_10477 = new class_2248(true, Set.of(class_3481.field_35573));
    public static final class_2248 field_16999 = new class_3830();
}
