// Stand-in for Minecraft 1.21.4 SpawnLocation (class_9168).
package net.minecraft;

public interface class_9168 {
}
