// Stand-in for Minecraft 1.21.4 SpawnLocationTypes (class_9169).
package net.minecraft;

public class class_9169 {
    public static final class_9168 field_48742 = new class_9168() {
    };
}
