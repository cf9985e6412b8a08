// Stand-in for Minecraft 1.21.4 MathHelper (class_3532).
package net.minecraft;

public class class_3532 {
    public static float method_15362(float value) {
        // Exact; the game's is table-based.
        return (float) Math.cos(value);
    }

    public static float method_16439(float delta, float start, float end) {
        return start + delta * (end - start);
    }

    public static int method_15386(float value) {
        return (int) Math.ceil(value);
    }
}
