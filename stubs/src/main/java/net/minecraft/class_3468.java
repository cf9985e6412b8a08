// Stand-in for Minecraft 1.21.4 Stats (class_3468).
package net.minecraft;

public class class_3468 {
    public static final class_2960 field_15410 = class_2960.method_43902("minecraft", "animals_bred");
}
