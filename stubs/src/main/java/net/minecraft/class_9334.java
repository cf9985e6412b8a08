// Stand-in for Minecraft 1.21.4 DataComponentTypes (class_9334).
package net.minecraft;

public class class_9334 {
    public static final class_9331<Object> field_50075 = new class_9331<>();
}
