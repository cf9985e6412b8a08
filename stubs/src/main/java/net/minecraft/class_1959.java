// Stand-in for Minecraft 1.21.4 Biome (class_1959): only a type here.
package net.minecraft;

public class class_1959 {
}
