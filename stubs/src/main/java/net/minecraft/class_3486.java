// Stand-in for Minecraft 1.21.4 FluidTags (class_3486).
package net.minecraft;

public class class_3486 {
    public static final class_6862<class_3611> field_15517 = class_6862.of("water");
}
