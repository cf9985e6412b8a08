// Stand-in for Minecraft 1.21.4 PathNodeType (class_7).
package net.minecraft;

public enum class_7 {
    field_5,
    field_17
}
