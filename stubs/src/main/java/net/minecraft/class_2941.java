// Stand-in for Minecraft 1.21.4 TrackedDataHandler (class_2941).
package net.minecraft;

public interface class_2941<T> {
}
