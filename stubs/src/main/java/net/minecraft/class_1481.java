// Stand-in for Minecraft 1.21.4 TurtleEntity (class_1481): a plain animal and its baby-on-land filter.
package net.minecraft;

public class class_1481 extends class_1429 {
    public static final class_4051.class_10254 field_6921 = (entity, world) -> entity.method_6109() && !entity.method_5799();

    public class_1481(class_1299<? extends class_1481> type, class_1937 world) {
        super(type, world);
    }
}
