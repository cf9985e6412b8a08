// Stand-in for Minecraft 1.21.4 Hand (class_1268).
package net.minecraft;

public enum class_1268 {
    field_5808
}
