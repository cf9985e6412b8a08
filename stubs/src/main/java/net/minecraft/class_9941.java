// Stand-in for Minecraft 1.21.4 BabyModelTransformer (class_9941): moves the head parts by the baby head
// offsets and scales them to three quarters when asked; halves the other parts toward the ground (y 24).
package net.minecraft;

import java.util.Set;

public class class_9941 implements class_9953 {
    private final boolean scaleHead;
    private final float babyYHeadOffset;
    private final float babyZHeadOffset;
    private final Set<String> headParts;

    public class_9941(boolean scaleHead, float babyYHeadOffset, float babyZHeadOffset, Set<String> headParts) {
        this.scaleHead = scaleHead;
        this.babyYHeadOffset = babyYHeadOffset;
        this.babyZHeadOffset = babyZHeadOffset;
        this.headParts = headParts;
    }

    @Override
    public class_5609 apply(class_5609 data) {
        class_5609 baby = new class_5609();
        data.method_32111().children().forEach((name, part) -> {
            class_5603 t = part.transform();
            class_5603 moved = headParts.contains(name)
                    ? new class_5603(t.pivotX(), t.pivotY() + babyYHeadOffset, t.pivotZ() + babyZHeadOffset, t.pitch(), t.yaw(), t.roll(), scaleHead ? 0.75F : 1.0F)
                    : new class_5603(t.pivotX() * 0.5F, 24.0F + (t.pivotY() - 24.0F) * 0.5F, t.pivotZ() * 0.5F, t.pitch(), t.yaw(), t.roll(), 0.5F);
            baby.method_32111().addChild(name, part.withTransform(moved));
        });
        return baby;
    }
}
