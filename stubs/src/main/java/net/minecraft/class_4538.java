// Stand-in for Minecraft 1.21.4 WorldView (class_4538).
package net.minecraft;

public interface class_4538 extends class_1920 {
}
