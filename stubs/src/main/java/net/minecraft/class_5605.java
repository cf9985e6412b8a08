// Stand-in for Minecraft 1.21.4 Dilation (class_5605).
package net.minecraft;

public record class_5605(float radius) {
}
