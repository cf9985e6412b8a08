// Stand-in for Minecraft 1.21.4 NbtIntArray (class_2495).
package net.minecraft;

public record class_2495(int[] value) implements class_2520 {
    @Override
    public byte getType() {
        return 11;
    }
}
