// Stand-in for Minecraft 1.21.4 Box (class_238).
package net.minecraft;

public class class_238 {
    public final double minX, minY, minZ, maxX, field_1325, maxZ;

    /**
     * Keeps corners as given; Minecraft's Box sorts each pair into min, max.
     */
    public class_238(double minX, double minY, double minZ, double maxX, double maxY, double maxZ) {
        this.minX = minX;
        this.minY = minY;
        this.minZ = minZ;
        this.maxX = maxX;
        this.field_1325 = maxY;
        this.maxZ = maxZ;
    }

    public class_238 method_1009(double x, double y, double z) {
        return new class_238(minX - x, minY - y, minZ - z, maxX + x, field_1325 + y, maxZ + z);
    }

    public boolean intersects(class_238 other) {
        return minX < other.maxX && maxX > other.minX && minY < other.field_1325 && field_1325 > other.minY && minZ < other.maxZ && maxZ > other.minZ;
    }
}
