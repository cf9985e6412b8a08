/*
 * Draws the stack a fennec fox holds so it moves with the head. Each frame it saves the pose,
 * scales babies, moves to the parent model's head pivot, copies the head's roll, yaw and pitch,
 * and shifts the item to the mouth by age and sleep. It then renders the stack and restores the
 * pose.
 */
package com.galsato.fennecfox.mob;

import net.minecraft.class_1160;
import net.minecraft.class_1304;
import net.minecraft.class_1799;
import net.minecraft.class_3883;
import net.minecraft.class_3887;
import net.minecraft.class_4587;
import net.minecraft.class_4597;
import net.minecraft.class_759;
import net.minecraft.class_809;

public class FennecFoxHeldItemLayer extends class_3887<FennecFox, FennecFoxModel<FennecFox>> {
    /**
     * The item renderer from the renderer context, used only to draw the held stack.
     */
    private final class_759 itemInHandRenderer;

    public FennecFoxHeldItemLayer(class_3883<FennecFox, FennecFoxModel<FennecFox>> renderer, class_759 itemInHandRenderer) {
        super(renderer);
        this.itemInHandRenderer = itemInHandRenderer;
    }

    @Override
    public void method_4199(class_4587 poseStack, class_4597 bufferSource, int packedLight, FennecFox fennecFox, float limbSwing, float limbSwingAmount, float partialTick, float ageInTicks, float netHeadYaw, float headPitch) {
        boolean isSleeping = fennecFox.method_6113();
        boolean isBaby = fennecFox.method_6109();

        // Every transform below is undone by the matching call at the end, so none of it leaks
        // into later layers.
        poseStack.method_22903();
        // Babies are drawn at 0.75 size, so the item is shrunk to match and moved up and forward
        // toward the smaller head.
        if (isBaby) {
            float scale = 0.75F;
            poseStack.method_22905(scale, scale, scale);
            poseStack.method_22904(0.0D, 0.5D, 0.209375F);
        }

        // Move to the head's pivot point
        poseStack.method_22904(
            method_17165().head.field_3657 / 16.0F,
            method_17165().head.field_3656 / 16.0F,
            method_17165().head.field_3655 / 16.0F
        );

        // Roll, yaw and pitch are applied in that order because each turn acts on the axes left by
        // the one before. Roll uses a different angle conversion than the degree-based yaw and
        // pitch.
        float headRoll = fennecFox.getHeadRoll(partialTick);
        poseStack.method_22907(class_1160.field_20707.method_23626(headRoll));
        poseStack.method_22907(class_1160.field_20705.method_23214(netHeadYaw));
        poseStack.method_22907(class_1160.field_20703.method_23214(headPitch));

        // An awake fox holds the item 0.5 forward on negative z. A sleeping one moves it sideways
        // instead, to x 0.4 for a baby or 0.46 for an adult.
        if (fennecFox.method_6109()) {
            if (isSleeping) {
                poseStack.method_22904((double) 0.4F, (double) 0.1F, (double) 0.15F);
            } else {
                poseStack.method_22904((double) 0.06F, (double) 0.1F, -0.5D);
            }
        } else {
            if (isSleeping) {
                poseStack.method_22904((double) 0.46F, (double) 0.1F, (double) 0.22F);
            } else {
                poseStack.method_22904((double) 0.06F, (double) 0.11F, -0.5D);
            }
        }

        // Turns the item 90 degrees; sleeping adds a second 90-degree turn about another axis.
        poseStack.method_22907(class_1160.field_20703.method_23214(90.0F));
        if (isSleeping) {
            poseStack.method_22907(class_1160.field_20707.method_23214(90.0F));
        }

        class_1799 itemstack = fennecFox.method_6118(class_1304.field_6173);
        this.itemInHandRenderer.method_3233(fennecFox, itemstack, class_809.class_811.field_4318, false, poseStack, bufferSource, packedLight);

        poseStack.method_22909();
    }
}
