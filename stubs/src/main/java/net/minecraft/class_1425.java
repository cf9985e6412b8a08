// Stand-in for Minecraft 1.21.4 SchoolingFishEntity (class_1425).
package net.minecraft;

public abstract class class_1425 extends class_1422 {
    protected class_1425(class_1299<? extends class_1425> type, class_1937 world) {
        super(type, world);
    }
}
