// Stand-in for Minecraft 1.21.4 ExperienceOrbEntity (class_1303).
package net.minecraft;

public class class_1303 extends class_1297 {
    public final int amount;

    public class_1303(class_1937 world, double x, double y, double z, int amount) {
        // No entity type, unlike Minecraft's orbs.
        super(null, world);
        this.amount = amount;
        setPosition(x, y, z);
    }
}
