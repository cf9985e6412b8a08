// Stand-in for Minecraft 1.21.4 TargetPredicate (class_4051): which living entity another may target.
package net.minecraft;

public class class_4051 {
    private final boolean attackable;
    private double baseMaxDistance = -1.0;
    private class_10254 predicate;

    private class_4051(boolean attackable) {
        this.attackable = attackable;
    }

    public static class_4051 method_36625() {
        return new class_4051(true);
    }

    public class_4051 method_18418(double distance) {
        this.baseMaxDistance = distance;
        return this;
    }

    /** The stand-in has no line of sight, so every target counts as seen. */
    public class_4051 method_36627() {
        return this;
    }

    public class_4051 method_18420(class_10254 predicate) {
        this.predicate = predicate;
        return this;
    }

    public boolean test(class_3218 world, class_1309 tester, class_1309 target) {
        if (tester == target || !target.method_5805() || attackable && !class_1301.field_6156.test(target)) {
            return false;
        }
        if (predicate != null && !predicate.method_18303(target, world)) {
            return false;
        }
        // Unlike the game, the range is never scaled for the target's visibility, and the tester's
        // own targeting and team checks are absent.
        double range = Math.max(baseMaxDistance, 2.0);
        return tester == null || baseMaxDistance <= 0.0 || tester.method_5858(target) <= range * range;
    }

    public interface class_10254 {
        boolean method_18303(class_1309 entity, class_3218 world);
    }
}
