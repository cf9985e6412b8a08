// Stand-in for Minecraft 1.21.4 TrackedData (class_2940).
package net.minecraft;

public record class_2940<T>(int id, class_2941<T> handler) {
}
