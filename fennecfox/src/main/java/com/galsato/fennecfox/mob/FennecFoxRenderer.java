/*
 * Renderer for the fox entity. It bakes an adult and a baby model from the two layers registered
 * in ClientInit and adds the held item layer. Each frame it copies entity state into a
 * FennecFoxRenderState, which the model and layer then read. Its own transforms scale the mob to
 * 0.7 and pitch it by field_53448 while it is chasing or walking. Adult and baby use the same
 * texture.
 */
package com.galsato.fennecfox.mob;

import com.galsato.fennecfox.ModSetup;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_10427;
import net.minecraft.class_2960;
import net.minecraft.class_4587;
import net.minecraft.class_5617;
import net.minecraft.class_7833;
import net.minecraft.class_9990;

@Environment(EnvType.CLIENT)
public class FennecFoxRenderer extends class_9990<FennecFox, FennecFoxRenderState, FennecFoxModel> {

    private static final class_2960 TEXTURE = class_2960.method_43902(ModSetup.MODID, "textures/entity/fennecfox/fennecfox.png");

    public FennecFoxRenderer(class_5617.class_5618 context) {
        // The two models are baked from the layer locations registered in ClientInit, so that
        // registration must happen before this constructor runs.
        super(context, new FennecFoxModel(context.method_32167(FennecFoxModel.LAYER_LOCATION)),
                new FennecFoxModel(context.method_32167(FennecFoxModel.BABY_LAYER_LOCATION)), 0.35f);

        method_4046(new FennecFoxHeldItemLayer(this));
    }

    @Override
    protected void method_4058(FennecFoxRenderState foxEntityRenderState, class_4587 matrixStack, float bodyYaw, float baseHeight) {
        super.method_4058(foxEntityRenderState, matrixStack, bodyYaw, baseHeight);
        // The whole body is pitched by minus the value the model reads as headPitch; a value of 20
        // turns it -20 degrees about that axis.
        if (foxEntityRenderState.chasing || foxEntityRenderState.walking) {
            matrixStack.method_22907(class_7833.field_40714.rotationDegrees(-foxEntityRenderState.field_53448));
        }
    }

    @Override
    public FennecFoxRenderState method_55269() {
        return new FennecFoxRenderState();
    }

    @Override
    public void method_62355(FennecFox fennecFoxEntity, FennecFoxRenderState foxEntityRenderState, float tickDelta) {
        super.method_62355(fennecFoxEntity, foxEntityRenderState, tickDelta);
        class_10427.method_65579(fennecFoxEntity, foxEntityRenderState, this.field_55298);
        // The fox-specific fields are read from the entity for this tickDelta, so headRoll and
        // bodyRotationHeightOffset match the partial tick being drawn.
        foxEntityRenderState.headRoll = fennecFoxEntity.getHeadRoll(tickDelta);
        foxEntityRenderState.inSneakingPose = fennecFoxEntity.method_18276();
        foxEntityRenderState.bodyRotationHeightOffset = fennecFoxEntity.getBodyRotationHeightOffset(tickDelta);
        foxEntityRenderState.sleeping = fennecFoxEntity.method_6113();
        foxEntityRenderState.sitting = fennecFoxEntity.method_24345();
        foxEntityRenderState.walking = fennecFoxEntity.isWalking();
        foxEntityRenderState.chasing = fennecFoxEntity.isChasing();
    }

    @Override
    protected void method_4042(FennecFoxRenderState foxEntityRenderState, class_4587 matrixStack) {
        super.method_4042(foxEntityRenderState, matrixStack);
        // All three axes are scaled by 0.7, so an 11-unit body draws 7.7 units long.
        matrixStack.method_22905(0.7F, 0.7F, 0.7F);
    }

    @Override
    public class_2960 method_3885(FennecFoxRenderState fennecFoxRenderState) {
        return TEXTURE;
    }
}
