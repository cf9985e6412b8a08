// Stand-in for Minecraft 1.21.4 BlockPos (class_2338).
package net.minecraft;

public record class_2338(int x, int y, int z) {
    public static class_2338 method_49637(double x, double y, double z) {
        return new class_2338((int) Math.floor(x), (int) Math.floor(y), (int) Math.floor(z));
    }

    public class_2338 method_10074() {
        return new class_2338(x, y - 1, z);
    }

    public class_2338 add(int dx, int dy, int dz) {
        return new class_2338(x + dx, y + dy, z + dz);
    }

    /** Squared distance from this block's centre to a point. */
    public double squaredDistanceTo(double px, double py, double pz) {
        double dx = x + 0.5 - px, dy = y + 0.5 - py, dz = z + 0.5 - pz;
        return dx * dx + dy * dy + dz * dz;
    }
}
