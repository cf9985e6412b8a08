// Stand-in for Minecraft 1.21.4 ActiveTargetGoal (class_1400), with the TrackTargetGoal part it needs: with a
// 1-in-n roll finds the nearest entity of its class within follow range that passes its predicate
// and makes it the mob's target, keeping it while it lives and stays in range.
package net.minecraft;

import java.util.Comparator;
import java.util.EnumSet;

public class class_1400<T extends class_1309> extends class_1352 {
    protected final class_1308 field_6660;
    protected final Class<T> targetClass;
    protected final int field_6641;
    protected class_1309 field_6644;
    protected class_4051 field_6642;

    /**
     * checkVisibility and checkCanNavigate are ignored here, while in Minecraft they require the
     * target to be seen and reachable by a path.
     */
    public class_1400(class_1308 mob, Class<T> targetClass, int reciprocalChance, boolean checkVisibility, boolean checkCanNavigate, class_4051.class_10254 targetPredicate) {
        this.field_6660 = mob;
        this.targetClass = targetClass;
        this.field_6641 = method_38848(reciprocalChance);
        this.field_6642 = class_4051.method_36625().method_18418(getFollowRange()).method_18420(targetPredicate);
        method_6265(EnumSet.of(class_4134.field_18408));
    }

    protected double getFollowRange() {
        return field_6660.getAttributeValue(class_5134.field_23717);
    }

    @Override
    public boolean method_6264() {
        if (field_6641 > 0 && field_6660.method_59922().method_43048(field_6641) != 0) {
            return false;
        }
        class_3218 world = method_64451(field_6660);
        double range = getFollowRange();
        field_6644 = world.method_8390(targetClass, field_6660.method_5829().method_1009(range, 4.0, range), entity -> field_6642.test(world, field_6660, entity))
                .stream().min(Comparator.comparingDouble(field_6660::method_5858)).orElse(null);
        return field_6644 != null;
    }

    @Override
    public void method_6269() {
        field_6660.method_5980(field_6644);
    }

    @Override
    public boolean method_6266() {
        class_1309 target = field_6660.method_5968();
        double range = getFollowRange();
        return target != null && target.method_5805() && class_1301.field_6156.test(target) && field_6660.method_5858(target) <= range * range;
    }

    @Override
    public void method_6270() {
        field_6660.method_5980(null);
        field_6644 = null;
    }

    public void method_24632(class_1309 target) {
        this.field_6644 = target;
    }

    protected boolean method_6328(class_1309 target, class_4051 predicate) {
        return target != null && predicate.test(method_64451(field_6660), field_6660, target);
    }
}
