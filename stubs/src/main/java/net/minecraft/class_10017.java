// Stand-in for Minecraft 1.21.4 EntityRenderState (class_10017).
package net.minecraft;

public class class_10017 {
    public float field_53328;
}
