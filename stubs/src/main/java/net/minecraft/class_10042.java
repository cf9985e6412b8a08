// Stand-in for Minecraft 1.21.4 LivingEntityRenderState (class_10042).
package net.minecraft;

public class class_10042 extends class_10017 {
    public float bodyYaw;
    public float field_53447;
    public float field_53448;
    public float field_53450;
    public float field_53451;
    public float field_53454 = 1.0F;
    public boolean field_53457;
}
