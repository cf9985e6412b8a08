// Stand-in for Minecraft 1.21.4 BiomeTags (class_6908).
package net.minecraft;

public class class_6908 {
    public static final class_6862<class_1959> field_41756 = class_6862.of("spawns_snow_foxes");
}
