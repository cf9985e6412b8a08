// Stand-in for Minecraft 1.21.4 EntityData (class_1315).
package net.minecraft;

public interface class_1315 {
}
