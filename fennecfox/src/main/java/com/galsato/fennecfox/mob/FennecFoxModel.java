/*
 * A fox model with box parts. createBodyLayer defines the part tree on a 64x64 texture, the
 * constructor looks parts up in the baked root by the same names, and method_2819 poses them each
 * frame from a FennecFoxRenderState. Posing runs in stages: head look and sneak or walk swings
 * first, then a reset of pivots and visibility to the standing pose, then at most one of the
 * sneaking, sleeping or sitting poses, and finally the baby offsets. The tail is a child of the
 * body, so it turns with it.
 */
package com.galsato.fennecfox.mob;

import java.util.Set;

import com.galsato.fennecfox.ModSetup;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_2960;
import net.minecraft.class_3532;
import net.minecraft.class_5601;
import net.minecraft.class_5603;
import net.minecraft.class_5605;
import net.minecraft.class_5606;
import net.minecraft.class_5607;
import net.minecraft.class_5609;
import net.minecraft.class_5610;
import net.minecraft.class_583;
import net.minecraft.class_630;
import net.minecraft.class_9941;
import net.minecraft.class_9953;

@Environment(EnvType.CLIENT)
public class FennecFoxModel extends class_583<FennecFoxRenderState> {

    /**
     * The two layer ids differ only in their path, fennecfox or fennecfox_baby. ClientInit
     * registers both, and the renderer bakes one model from each.
     */
    public static final class_5601 LAYER_LOCATION = new class_5601(class_2960.method_43902(ModSetup.MODID, ModSetup.MODID), "main");
    public static final class_5601 BABY_LAYER_LOCATION = new class_5601(class_2960.method_43902(ModSetup.MODID, ModSetup.MODID + "_baby"), "main");
    /**
     * ClientInit applies this to the adult mesh to build the baby layer. The "head" entry must
     * match the part name used in createBodyLayer.
     */
    public static final class_9953 BABY_TRANSFORMER = new class_9941(true, 8.0F, 3.35F, Set.of("head"));

    /**
     * head is public because FennecFoxHeldItemLayer reads its position.
     */
    public final class_630 head;
    private final class_630 body;
    private final class_630 rightHindLeg;
    private final class_630 leftHindLeg;
    private final class_630 rightFrontLeg;
    private final class_630 leftFrontLeg;
    private final class_630 tail;
    /**
     * Kept between calls and advanced by 0.67 on each walking call to method_2819. The renderer
     * builds one adult and one baby model, so all walking foxes using a given model share this
     * value.
     */
    private float legMotionPos;

    public FennecFoxModel(class_630 root) {
        super(root);
        this.head = root.method_32086("head");
        this.body = root.method_32086("body");
        this.rightHindLeg = root.method_32086("righthindleg");
        this.leftHindLeg = root.method_32086("lefthindleg");
        this.rightFrontLeg = root.method_32086("rightfrontleg");
        this.leftFrontLeg = root.method_32086("leftfrontleg");
        // tail is looked up under body, not root, because createBodyLayer adds it as a child of
        // body.
        this.tail = body.method_32086("tail");
    }

    /**
     * The head, body and hind-leg pivots set here (height 17.5, z -3, 3 and 7) are repeated as
     * literals in method_2819, which resets the parts to them every frame. Change both places
     * together. The body is rotated pi/2 rad, so its 11-unit box lies along z.
     */
    public static class_5607 createBodyLayer() {
        class_5609 meshdefinition = new class_5609();
        class_5610 partdefinition = meshdefinition.method_32111();

        class_5610 head = partdefinition.method_32117("head", class_5606.method_32108()
                .method_32101(0, 0)
                .method_32098(-3.0F, -4.0F, -5.0F, 8.0F, 6.0F, 6.0F, new class_5605(0.0f))
                .method_32101(29, 8).method_32098(-1.0F, 0.0F, -7.0F, 4.0F, 2.0F, 2.0F, new class_5605(0.0f)),
                class_5603.method_32090(-1.0F, 17.5F, -3.0F));
        head.method_32117("rightear_r1", class_5606.method_32108().method_32101(23, 26).method_32098(-2.0F, -4.5F, -1.0F, 4.0F, 6.0F, 1.0F,
                new class_5605(0.0f)), class_5603.method_32091(-3.0F, -3.5F, -3.0F, 0.0F, 0.0F, -0.0436F));
        head.method_32117("leftear_r1", class_5606.method_32108().method_32101(29, 0).method_32098(-2.0F, -4.5F, -1.0F, 4.0F, 6.0F, 1.0F,
                new class_5605(0.0f)), class_5603.method_32091(5.0F, -3.5F, -3.0F, 0.0F, 0.0F, 0.0436F));
        class_5610 body = partdefinition.method_32117("body", class_5606.method_32108().method_32101(0, 13).method_32098(-3.0F, -5.0F, -3.0F, 6.0F, 11.0F, 5.0F,
                new class_5605(0.0f)), class_5603.method_32091(0.0F, 17.5F, 3.0F, 1.5707964F, 0.0F, 0.0F));
        body.method_32117("tail", class_5606.method_32108().method_32101(23, 13).method_32098(-2.0F, -1.0F, -1.0F, 4.0F, 9.0F, 3.0F,
                new class_5605(0.0f)), class_5603.method_32091(0.0F, 7.0F, 0.0F, -0.05235988F, 0.0F, 0.0F));
        partdefinition.method_32117("righthindleg", class_5606.method_32108().method_32101(18, 34).method_32098(-1.001F, 0.5F, -1.0F, 2.0F, 6.0F, 2.0F,
                new class_5605(0.0F)), class_5603.method_32090(-2.0F, 17.5F, 7.0F));
        partdefinition.method_32117("lefthindleg", class_5606.method_32108().method_32101(32, 32).method_32098(-0.999F, 0.5F, -1.0F, 2.0F, 6.0F, 2.0F,
                new class_5605(0.0F)), class_5603.method_32090(2.0F, 17.5F, 7.0F));
        partdefinition.method_32117("rightfrontleg", class_5606.method_32108().method_32101(9, 30).method_32098(-1.001F, 0.5F, -1.0F, 2.0F, 6.0F, 2.0F,
                new class_5605(0.0F)), class_5603.method_32090(-2.0F, 17.5F, 0.0F));
        partdefinition.method_32117("leftfrontleg", class_5606.method_32108().method_32101(0, 30).method_32098(-0.999F, 0.5F, -1.0F, 2.0F, 6.0F, 2.0F,
                new class_5605(0.0F)), class_5603.method_32090(2.0F, 17.5F, 0.0F));
        // The UV offsets above refer to the 64 by 64 texture size given here.
        return class_5607.method_32110(meshdefinition, 64, 64);
    }

    @Override
    public void method_2819(FennecFoxRenderState foxEntityRenderState) {
        super.method_2819(foxEntityRenderState);
        float limbSwing = foxEntityRenderState.field_53450;
        float limbSwingAmount = foxEntityRenderState.field_53451;
        float headYaw = foxEntityRenderState.field_53447;
        float headPitch = foxEntityRenderState.field_53448;
        float ageInTicks = foxEntityRenderState.field_53328;

        // Look angles arrive in degrees and 0.017453292 is pi/180; a 30 degree yaw becomes about
        // 0.5236 rad.
        this.head.field_3654 = headPitch * 0.017453292F;
        this.head.field_3675 = headYaw * 0.017453292F;
        if (foxEntityRenderState.sleeping) {
            this.head.field_3654 = 0.0F;
            this.head.field_3675 = -2.0943952F;
            this.head.field_3674 = class_3532.method_15362(ageInTicks * 0.027F) / 22.0F;
        }

        if (foxEntityRenderState.inSneakingPose) {
            // cos(ageInTicks) * 0.01 gives at most ±0.01 rad of body yaw and hind-leg roll, and
            // half that on the front legs.
            float sway = class_3532.method_15362(ageInTicks) * 0.01F;
            this.body.field_3675 = sway;
            this.rightHindLeg.field_3674 = sway;
            this.leftHindLeg.field_3674 = sway;
            this.rightFrontLeg.field_3674 = sway / 2.0F;
            this.leftFrontLeg.field_3674 = sway / 2.0F;
        }


        // Walking drives the legs from legMotionPos instead of limbSwing, with a fixed 0.1 rad
        // amplitude. When legMotionPos is 3.35, the right hind leg gets cos(3.35*0.4662)*0.1,
        // about 0.001.
        if (foxEntityRenderState.walking) {
            float legSwing = 0.1F;
            this.legMotionPos += 0.67F;
            this.rightHindLeg.field_3654 = class_3532.method_15362(this.legMotionPos * 0.4662F) * legSwing;
            this.leftHindLeg.field_3654 = class_3532.method_15362(this.legMotionPos * 0.4662F + 3.1415927F) * legSwing;
            this.rightFrontLeg.field_3654 = class_3532.method_15362(this.legMotionPos * 0.4662F + 3.1415927F) * legSwing;
            this.leftFrontLeg.field_3654 = class_3532.method_15362(this.legMotionPos * 0.4662F) * legSwing;
        }

        // Body and tail pitch go back to their mesh defaults every frame, and the poses below
        // overwrite them where needed.
        this.body.field_3654 = 1.5707964F;
        this.tail.field_3654 = -0.05235988F;
        // Diagonal legs share a phase, and the other diagonal is offset by pi. With
        // limbSwingAmount 1 a leg swings up to 1.4 rad; with 0 all legs hang straight. A walking
        // fox keeps the leg motion set above instead.
        if (!foxEntityRenderState.walking) {
            this.rightHindLeg.field_3654 = class_3532.method_15362(limbSwing * 0.6662F) * 1.4F * limbSwingAmount;
            this.leftHindLeg.field_3654 = class_3532.method_15362(limbSwing * 0.6662F + 3.1415927F) * 1.4F * limbSwingAmount;
            this.rightFrontLeg.field_3654 = class_3532.method_15362(limbSwing * 0.6662F + 3.1415927F) * 1.4F * limbSwingAmount;
            this.leftFrontLeg.field_3654 = class_3532.method_15362(limbSwing * 0.6662F) * 1.4F * limbSwingAmount;
        }

        // The head pivot returns to its standing spot here, and its roll is replaced by headRoll.
        // This overrides the sleeping roll set earlier.
        this.head.method_2851(-1.0F, 17.5F, -3.0F);
        this.head.field_3674 = foxEntityRenderState.headRoll;

        // Legs are made visible on every frame because the sleeping branch hides them. Without
        // this they would stay hidden after the fox wakes.
        this.rightHindLeg.field_3665 = true;
        this.leftHindLeg.field_3665 = true;
        this.rightFrontLeg.field_3665 = true;
        this.leftFrontLeg.field_3665 = true;
        this.body.method_2851(0.0F, 17.5F, 3.0F);
        this.body.field_3674 = 0.0F;
        this.rightHindLeg.method_2851(-2.0F, 17.5F, 7.0F);
        this.leftHindLeg.method_2851(2.0F, 17.5F, 7.0F);
        // Only one pose is applied, checked in the order sneaking, sleeping, sitting. A state that
        // is both sitting and sleeping is posed as sleeping.
        if (foxEntityRenderState.inSneakingPose) {
            this.body.field_3654 = 1.6755161F;
            // bodyRotationHeightOffset shifts body and head by the same amount from the 17.5
            // standing height.
            this.body.method_2851(0.0F, 17.5F + foxEntityRenderState.bodyRotationHeightOffset, 3.0F);
            this.head.method_2851(-1.0F, 17.5F + foxEntityRenderState.bodyRotationHeightOffset, -3.0F);
        } else if (foxEntityRenderState.sleeping) {
            this.body.field_3674 = -1.5707964F;
            this.body.method_2851(0.0F, 22.5F, 3.0F);
            this.tail.field_3654 = -2.6179938F;
            // For babies the body pivot y is 20.5 instead of 22.5, and the tail pitch stays the
            // same.
            if (foxEntityRenderState.field_53457) {
                this.tail.field_3654 = -2.6179938F;
                this.body.method_2851(0.0F, 20.5F, 3.0F);
            }

            this.head.method_2851(1.0F, 20.49F, -3.0F);
            this.head.field_3654 = 0.0F;
            this.head.field_3675 = -2.0943952F;
            this.head.field_3674 = 0.0F;
            this.rightHindLeg.field_3665 = false;
            this.leftHindLeg.field_3665 = false;
            this.rightFrontLeg.field_3665 = false;
            this.leftFrontLeg.field_3665 = false;
        } else if (foxEntityRenderState.sitting) {
            this.body.field_3654 = 0.5235988F;
            this.body.method_2851(0.0F, 15.5F, 0.0F);
            this.tail.field_3654 = 0.7853982F;
            this.tail.method_2851(0.0F, 7.0F, -1.0F);
            this.head.method_2851(-1.0F, 11.0F, -0.25F);
            if (foxEntityRenderState.field_53457) {
                this.head.method_2851(-1.0F, 13.0F, -3.75F);
            }

            this.rightHindLeg.field_3654 = -1.3089969F;
            this.rightHindLeg.method_2851(-1.99F, 20.75F, 5.55F);
            this.leftHindLeg.field_3654 = -1.3089969F;
            this.leftHindLeg.method_2851(1.99F, 20.75F, 5.55F);
            this.rightFrontLeg.field_3654 = -0.2617994F;
            this.leftFrontLeg.field_3654 = -0.2617994F;
        }

        // Baby offsets are added on top of the chosen pose, so they must run last; sleeping babies
        // keep the positions set in the sleeping branch. A standing baby's head moves from (-1,
        // 17.5, -3) to (-1, 19.5, 1).
        if (foxEntityRenderState.field_53457 && !foxEntityRenderState.sleeping) {
            float babyOffset = 2.0F;
            float sittingOffset = 0.0F;
            this.head.field_3656 += babyOffset;
            this.head.field_3655 += 2.0F * babyOffset;
            this.body.field_3656 += babyOffset + 1.0F;
            this.rightHindLeg.field_3657 += 1.25F;
            this.leftHindLeg.field_3657 -= 1.25F;
            // sittingOffset is 0, so only standing babies drop their hind legs the extra 1.5.
            // Sitting babies get only the base 2.
            this.rightHindLeg.field_3656 += babyOffset + (foxEntityRenderState.sitting ? sittingOffset : 1.5F);
            this.leftHindLeg.field_3656 += babyOffset + (foxEntityRenderState.sitting ? sittingOffset : 1.5F);
            this.rightHindLeg.field_3655 -= babyOffset;
            this.leftHindLeg.field_3655 -= babyOffset;
        }
    }
}
