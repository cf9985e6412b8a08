// Stand-in for Minecraft 1.21.4 ParticleEffect (class_2394).
package net.minecraft;

public interface class_2394 {
}
