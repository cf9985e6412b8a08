// Stand-in for Minecraft 1.21.4 EntityNavigation (class_1408): remembers where the mob is going, has the
// move control head straight there each tick, and goes idle once the mob is within a block of it.
package net.minecraft;

public class class_1408 {
    private final class_1308 mob;
    private class_1297 targetEntity;
    private class_243 target;
    private double speed;

    public class_1408(class_1308 mob) {
        this.mob = mob;
    }

    public boolean method_6335(class_1297 entity, double speed) {
        this.targetEntity = entity;
        this.target = null;
        this.speed = speed;
        return true;
    }

    public boolean startMovingTo(double x, double y, double z, double speed) {
        this.targetEntity = null;
        this.target = new class_243(x, y, z);
        this.speed = speed;
        return true;
    }

    public class_11 method_6349(class_1297 entity, int distance) {
        return new class_11(entity.method_24515());
    }

    public void method_6340() {
        targetEntity = null;
        target = null;
    }

    public boolean method_6357() {
        return getTarget() == null;
    }

    public class_243 getTarget() {
        return targetEntity != null ? new class_243(targetEntity.method_23317(), targetEntity.method_23318(), targetEntity.method_23321()) : target;
    }

    public void tick() {
        class_243 goal = getTarget();
        if (goal == null) {
            return;
        }
        double dx = goal.field_1352 - mob.method_23317(), dz = goal.field_1350 - mob.method_23321();
        if (dx * dx + dz * dz < 1.0) {
            method_6340();
        } else {
            mob.method_5962().method_6239(goal.field_1352, goal.field_1351, goal.field_1350, speed);
        }
    }
}
