// Stand-in for Minecraft 1.21.4 ModelTransform (class_5603): pivot, angles and scale of a part.
package net.minecraft;

public record class_5603(float pivotX, float pivotY, float pivotZ, float pitch, float yaw, float roll, float scale) {
    public static class_5603 method_32090(float x, float y, float z) {
        return method_32091(x, y, z, 0.0F, 0.0F, 0.0F);
    }

    public static class_5603 method_32091(float x, float y, float z, float pitch, float yaw, float roll) {
        return new class_5603(x, y, z, pitch, yaw, roll, 1.0F);
    }
}
