/*
 * Renders the fennec fox with its model, a 0.35 shadow radius and one texture, and adds the
 * held-item layer. The base rotations run first, then a pitch tilt while chasing or walking, and
 * the model is shrunk to 0.7.
 */
package com.galsato.fennecfox.mob;

import net.minecraft.class_1160;
import net.minecraft.class_2960;
import net.minecraft.class_3532;
import net.minecraft.class_4587;
import net.minecraft.class_5617;
import net.minecraft.class_927;

public class FennecFoxRenderer extends class_927<FennecFox, FennecFoxModel<FennecFox>> {
    private static final class_2960 TEXTURE = new class_2960("fennecfox", "textures/entity/fennecfox/fennecfox.png");

    public FennecFoxRenderer(class_5617.class_5618 context) {
        super(context, new FennecFoxModel<>(context.method_32167(FennecFoxModel.LAYER_LOCATION)), 0.35F);
        this.method_4046(new FennecFoxHeldItemLayer(this, context.method_43338()));
    }

    @Override
    protected void method_4058(FennecFox entity, class_4587 poseStack, float ageInTicks, float rotationYaw, float partialTick) {
        // The base rotations come first, so the tilt is added on top of the body's facing.
        super.method_4058(entity, poseStack, ageInTicks, rotationYaw, partialTick);

        // The tilt applies only while chasing or walking. pitch is the negated value between
        // field_6004 and method_36455() at partialTick: 10 and 20 at 0.5 give -15.
        if (entity.isChasing() || entity.isWalking()) {
            float pitch = -class_3532.method_16439(partialTick, entity.field_6004, entity.method_36455());
            poseStack.method_22907(class_1160.field_20703.method_23214(pitch));
        }
    }

    @Override
    protected void method_4042(FennecFox entitylivingbaseIn, class_4587 matrixStackIn, float partialTickTime) {
        // Shrinks every fox, baby or adult, evenly to 70 percent on all three axes.
        matrixStackIn.method_22905(0.7F, 0.7F, 0.7F);
    }

    @Override
    public class_2960 method_3931(FennecFox entity) {
        // Every fox uses the same texture, whatever its age or state.
        return TEXTURE;
    }
}
