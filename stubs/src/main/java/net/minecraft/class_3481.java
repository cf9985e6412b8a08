// Stand-in for Minecraft 1.21.4 BlockTags (class_3481).
package net.minecraft;

public class class_3481 {
    public static final class_6862<class_2248> field_35573 = class_6862.of("rabbits_spawnable_on");
}
