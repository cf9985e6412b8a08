// Stand-in for Minecraft 1.21.4 SpawnGroup (class_1311).
package net.minecraft;

public enum class_1311 {
    field_6294
}
