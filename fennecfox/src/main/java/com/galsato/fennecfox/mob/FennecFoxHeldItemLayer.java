/*
 * Draws the item a fox holds, placing it relative to the model's head. The transform is built in a
 * fixed order: move to the head's current position, shrink for babies, apply headRoll from the
 * render state and then the yaw and pitch passed in, add a mouth offset, then rotate the item 90
 * degrees. A sleeping fox gets a second 90 degree turn. Baby and adult foxes each have their own
 * awake and sleeping offsets, because the model moves and turns the head differently in those
 * poses.
 */
package com.galsato.fennecfox.mob;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_10444;
import net.minecraft.class_3883;
import net.minecraft.class_3887;
import net.minecraft.class_4587;
import net.minecraft.class_4597;
import net.minecraft.class_4608;
import net.minecraft.class_7833;

@Environment(EnvType.CLIENT)
public class FennecFoxHeldItemLayer extends class_3887<FennecFoxRenderState, FennecFoxModel> {
    public FennecFoxHeldItemLayer(class_3883<FennecFoxRenderState, FennecFoxModel> renderer) {
        super(renderer);
    }

    @Override
    public void method_4199(class_4587 matrixStack, class_4597 vertexConsumerProvider, int light, FennecFoxRenderState foxEntityRenderState, float headYaw, float headPitch) {
        class_10444 itemRenderState = foxEntityRenderState.field_55308;
        if (!itemRenderState.method_65606()) {
            boolean sleeping = foxEntityRenderState.sleeping;
            boolean baby = foxEntityRenderState.field_53457;
            matrixStack.method_22903();
            // The head's position fields are read as the model last posed them, so the item
            // follows pose changes. Pixel units are divided by 16 to get block units; a head y of
            // 17.5 becomes 1.09375.
            matrixStack.method_46416(method_17165().head.field_3657 / 16.0F, method_17165().head.field_3656 / 16.0F, method_17165().head.field_3655 / 16.0F);
            if (baby) {
                // The 0.75 scale applies to everything after it, including the mouth offsets
                // below.
                matrixStack.method_22905(0.75F, 0.75F, 0.75F);
            }
            matrixStack.method_22907(class_7833.field_40718.rotation(foxEntityRenderState.headRoll));
            matrixStack.method_22907(class_7833.field_40716.rotationDegrees(headYaw));
            matrixStack.method_22907(class_7833.field_40714.rotationDegrees(headPitch));
            // Four offsets cover baby or adult, each sleeping or awake. The sleeping ones move x
            // by about 0.4 to follow the head, which the model turns to -2.094 rad while asleep.
            if (foxEntityRenderState.field_53457) {
                if (sleeping) {
                    matrixStack.method_46416(0.4F, 0.1F, 0.15F);
                } else {
                    matrixStack.method_46416(0.06F, 0.1F, -0.5F);
                }
            } else if (sleeping) {
                matrixStack.method_46416(0.46F, 0.1F, 0.22F);
            } else {
                matrixStack.method_46416(0.06F, 0.11F, -0.5F);
            }
            matrixStack.method_22907(class_7833.field_40714.rotationDegrees(90.0F));
            if (sleeping) {
                matrixStack.method_22907(class_7833.field_40718.rotationDegrees(90.0F));
            }
            // The light value comes through from the caller unchanged, and the overlay is the
            // fixed class_4608.field_21444.
            itemRenderState.method_65604(matrixStack, vertexConsumerProvider, light, class_4608.field_21444);
            matrixStack.method_22909();
        }
    }
}
