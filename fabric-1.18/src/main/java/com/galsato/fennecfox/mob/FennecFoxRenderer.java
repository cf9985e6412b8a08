/*
 * Renderer for `FennecFox`. It builds the model from `FennecFoxModel.LAYER_LOCATION`, casts a
 * shadow of radius 0.35 and adds the held-item layer. It draws the whole model at 0.7 scale and
 * tilts the body by its pitch while the fox is chasing or walking.
 */
package com.galsato.fennecfox.mob;

import com.galsato.fennecfox.ModSetup;

import net.minecraft.class_1160;
import net.minecraft.class_2960;
import net.minecraft.class_3532;
import net.minecraft.class_4587;
import net.minecraft.class_5617;
import net.minecraft.class_927;

public class FennecFoxRenderer extends class_927<FennecFox, FennecFoxModel<FennecFox>> {
    private static final class_2960 TEXTURE = new class_2960(ModSetup.MODID, "textures/entity/fennecfox/fennecfox.png");

    public FennecFoxRenderer(class_5617.class_5618 renderManagerIn) {
        super(renderManagerIn, new FennecFoxModel<>(renderManagerIn.method_32167(FennecFoxModel.LAYER_LOCATION)), 0.35F);
        this.method_4046(new FennecFoxHeldItemLayer(this));
    }

    @Override
    protected void method_4058(FennecFox entity, class_4587 matrixStack, float animationProgress, float bodyYaw, float tickDelta) {

        super.method_4058(entity, matrixStack, animationProgress, bodyYaw, tickDelta);
        // Previous pitch `field_6004` and current pitch are blended by `tickDelta`. With 10, 20
        // and 0.5 this gives 15, applied as -15 degrees.
        if (entity.isChasing() || entity.isWalking()) {
            float pitch = -class_3532.method_16439(tickDelta, entity.field_6004, entity.method_36455());
            matrixStack.method_22907(class_1160.field_20703.method_23214(pitch));
        }
    }

    @Override
    protected void method_4042(FennecFox entity, class_4587 matrixStack, float partialTick) {
        // Scaling all three axes by 0.7 keeps the model's proportions while shrinking it.
        matrixStack.method_22905(0.7F, 0.7F, 0.7F);
    }

    @Override
    public class_2960 method_3931(FennecFox entity) {
        return TEXTURE;
    }

}
