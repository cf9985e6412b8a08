// Stand-in for Minecraft 1.21.4 Path (class_11): where a path leads.
package net.minecraft;

public record class_11(class_2338 target) {
}
