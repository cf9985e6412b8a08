// Stand-in for Minecraft 1.21.4 MoveToTargetPosGoal (class_1367): now and then picks the nearest block in range
// for which method_6296 holds, heads for it, and counts field_6517 up while away, down once there.
package net.minecraft;

import java.util.EnumSet;

public abstract class class_1367 extends class_1352 {
    protected final class_1314 mob;
    public final double speed;
    protected int field_6517;
    protected class_2338 field_6512 = new class_2338(0, 0, 0);
    private final int range;
    private final int maxYDifference;
    private int cooldown;
    private int safeWaitingTime;
    private boolean reached;

    public class_1367(class_1314 mob, double speed, int range, int maxYDifference) {
        this.mob = mob;
        this.speed = speed;
        this.range = range;
        this.maxYDifference = maxYDifference;
        method_6265(EnumSet.of(class_4134.field_18405, class_4134.field_18407));
    }

    @Override
    public boolean method_6264() {
        if (cooldown > 0) {
            --cooldown;
            return false;
        }
        cooldown = method_38848(200 + mob.method_59922().method_43048(200));
        return findTargetPos();
    }

    @Override
    public boolean method_6266() {
        return field_6517 >= -safeWaitingTime && field_6517 <= 1200 && method_6296(mob.method_37908(), field_6512);
    }

    @Override
    public void method_6269() {
        startMovingToTarget();
        field_6517 = 0;
        safeWaitingTime = mob.method_59922().method_43048(mob.method_59922().method_43048(1200) + 1200) + 1200;
    }

    @Override
    public void method_6268() {
        class_2338 above = field_6512.add(0, 1, 0);
        double desired = method_6291();
        if (above.squaredDistanceTo(mob.method_23317(), mob.method_23318(), mob.method_23321()) > desired * desired) {
            reached = false;
            ++field_6517;
            if (method_6294()) {
                startMovingToTarget();
            }
        } else {
            reached = true;
            --field_6517;
        }
    }

    public double method_6291() {
        return 1.0;
    }

    public boolean method_6294() {
        return field_6517 % 40 == 0;
    }

    protected boolean method_6295() {
        return reached;
    }

    protected abstract boolean method_6296(class_4538 world, class_2338 pos);

    private void startMovingToTarget() {
        mob.method_5942().startMovingTo(field_6512.x() + 0.5, field_6512.y() + 1, field_6512.z() + 0.5, speed);
    }

    /**
     * The game searches in rings outward from the mob and takes the first match that also lies
     * inside the mob's walk-target range; this stub tests every block in the box with no range
     * check and keeps the smallest squared distance, the first found on a tie.
     */
    private boolean findTargetPos() {
        class_2338 origin = mob.method_24515();
        class_2338 best = null;
        for (int dy = -maxYDifference - 1; dy <= maxYDifference; ++dy) {
            for (int dx = -range; dx <= range; ++dx) {
                for (int dz = -range; dz <= range; ++dz) {
                    class_2338 pos = origin.add(dx, dy, dz);
                    if ((best == null || distance(pos, origin) < distance(best, origin)) && method_6296(mob.method_37908(), pos)) {
                        best = pos;
                    }
                }
            }
        }
        if (best != null) {
            field_6512 = best;
        }
        return best != null;
    }

    private static int distance(class_2338 a, class_2338 b) {
        return (a.x() - b.x()) * (a.x() - b.x()) + (a.y() - b.y()) * (a.y() - b.y()) + (a.z() - b.z()) * (a.z() - b.z());
    }
}
