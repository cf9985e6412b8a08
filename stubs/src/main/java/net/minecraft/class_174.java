// Stand-in for Minecraft 1.21.4 Criteria (class_174).
package net.minecraft;

public class class_174 {
    public static final class_196 field_1190 = new class_196();
}
