// Stand-in for Minecraft 1.21.4 Fluid (class_3611): only a type here.
package net.minecraft;

public class class_3611 {
}
