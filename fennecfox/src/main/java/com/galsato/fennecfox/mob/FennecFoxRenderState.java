/*
 * Per-frame snapshot of a fox that FennecFoxRenderer.method_62355 fills. The model, the held item
 * layer and the renderer's rotation step read it.
 */
package com.galsato.fennecfox.mob;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_10427;

@Environment(EnvType.CLIENT)
public class FennecFoxRenderState extends class_10427 {

    public float headRoll;
    public float bodyRotationHeightOffset;
    public boolean inSneakingPose;
    public boolean sleeping;
    public boolean sitting;
    public boolean walking;
    public boolean chasing;
}
