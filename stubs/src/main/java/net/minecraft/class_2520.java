// Stand-in for Minecraft 1.21.4 NbtElement (class_2520).
package net.minecraft;

public interface class_2520 {
    /** 9 is a list, 11 an int array. */
    byte getType();
}
