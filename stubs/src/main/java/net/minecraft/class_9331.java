// Stand-in for Minecraft 1.21.4 ComponentType (class_9331).
package net.minecraft;

public class class_9331<T> {
}
