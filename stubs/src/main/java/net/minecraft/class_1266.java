// Stand-in for Minecraft 1.21.4 LocalDifficulty (class_1266): only a type here.
package net.minecraft;

public class class_1266 {
}
