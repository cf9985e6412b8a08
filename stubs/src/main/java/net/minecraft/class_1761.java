// Stand-in for Minecraft 1.21.4 ItemGroup (class_1761): only a type here.
package net.minecraft;

public class class_1761 {
}
