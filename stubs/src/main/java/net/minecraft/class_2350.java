// Stand-in for Minecraft 1.21.4 Direction (class_2350): the four horizontal facings.
package net.minecraft;

public enum class_2350 {
    SOUTH, WEST, NORTH, EAST;

    static class_2350 fromYaw(double yaw) {
        return values()[(int) Math.floor(yaw / 90.0 + 0.5) & 3];
    }
}
