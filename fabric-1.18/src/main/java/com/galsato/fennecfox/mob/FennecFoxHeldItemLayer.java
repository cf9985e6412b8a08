/*
 * Render layer that draws the stack from the fox's `field_6173` equipment slot at its head. The
 * matrix is moved to the head pivot and turned with the head's roll, yaw and pitch. It is then
 * shifted by one of four offsets, picked by baby and sleeping state. The layer rotates the item
 * into place and hands it to the client's held-item renderer.
 */
package com.galsato.fennecfox.mob;

import net.minecraft.class_1160;
import net.minecraft.class_1304;
import net.minecraft.class_1799;
import net.minecraft.class_310;
import net.minecraft.class_3883;
import net.minecraft.class_3887;
import net.minecraft.class_4587;
import net.minecraft.class_4597;
import net.minecraft.class_809;

public class FennecFoxHeldItemLayer extends class_3887<FennecFox, FennecFoxModel<FennecFox>> {
    public FennecFoxHeldItemLayer(class_3883<FennecFox, FennecFoxModel<FennecFox>> renderLayerParent) {
        super(renderLayerParent);
    }

    @Override
    public void method_4199(class_4587 matrixStack, class_4597 vertexConsumerProvider, int packedLight, FennecFox foxEntity, float limbAngle, float limbDistance, float tickDelta, float animationProgress, float headYaw, float headPitch) {
        boolean isSleeping = foxEntity.method_6113();
        boolean isBaby = foxEntity.method_6109();
        // Every transform below stays between this push and the pop at the end, so none of it
        // leaks into later layers.
        matrixStack.method_22903();
        if (isBaby) {

            // Babies are drawn smaller, so the item is shrunk to 0.75 and moved to stay on the
            // smaller head.
            float scale = 0.75F;
            matrixStack.method_22905(scale, scale, scale);
            matrixStack.method_22904(0.0D, 0.5D, 0.20937499403953552D);
        }

        // Head pivot coordinates are divided by 16 to change model units to block units, so a
        // pivot y of 16 moves up 1.0.
        matrixStack.method_22904((this.method_17165()).head.field_3657 / 16.0F, (this.method_17165()).head.field_3656 / 16.0F, (this.method_17165()).head.field_3655 / 16.0F);
        float headRoll = foxEntity.getHeadRoll(tickDelta);
        matrixStack.method_22907(class_1160.field_20707.method_23626(headRoll));
        matrixStack.method_22907(class_1160.field_20705.method_23214(headYaw));
        matrixStack.method_22907(class_1160.field_20703.method_23214(headPitch));
        // This gives the same result as `isBaby`.
        if (foxEntity.method_6109()) {

            if (isSleeping) {
                matrixStack.method_22904(0.4000000059604645D, 0.1D, 0.15000000596046448D);
            } else {
                matrixStack.method_22904(0.05999999865889549D, 0.1D, -0.5D);
            }

        } else {

            if (isSleeping) {
                matrixStack.method_22904(0.46000000834465027D, 0.1D, 0.2199999988079071D);
            } else {
                matrixStack.method_22904(0.05999999865889549D, 0.11D, -0.5D);
            }

        }

        // Each branch ends with this 90 degree turn about `field_20703`. Sleeping foxes get a
        // further 90 degree turn about `field_20707`.
        matrixStack.method_22907(class_1160.field_20703.method_23214(90.0F));
        if (isSleeping) {
            matrixStack.method_22907(class_1160.field_20707.method_23214(90.0F));
        }


        class_1799 itemStack = foxEntity.method_6118(class_1304.field_6173);
        class_310.method_1551().method_1489().method_3233(foxEntity, itemStack, class_809.class_811.field_4318, false, matrixStack, vertexConsumerProvider, packedLight);
        matrixStack.method_22909();
    }
}
