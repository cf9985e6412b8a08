// Stand-in for Minecraft 1.21.4 MoveControl (class_1335): each tick it was asked to move, it sets the mob's
// forward speed and horizontal velocity straight toward the place, at the speed times the mob's
// movement speed; otherwise the forward speed is zero and the mob keeps only its velocity.
package net.minecraft;

public class class_1335 {
    protected final class_1308 mob;
    private class_243 moveTarget;
    private double speed;
    private boolean moving;

    public class_1335(class_1308 mob) {
        this.mob = mob;
    }

    public void method_6239(double x, double y, double z, double speed) {
        this.moveTarget = new class_243(x, y, z);
        this.speed = speed;
        this.moving = true;
    }

    public void method_6240() {
        if (!moving) {
            mob.field_6250 = 0.0F;
            return;
        }
        moving = false;
        double dx = moveTarget.field_1352 - mob.method_23317(), dz = moveTarget.field_1350 - mob.method_23321();
        double distance = Math.sqrt(dx * dx + dz * dz);
        double step = Math.min(speed * mob.getAttributeValue(class_5134.field_23719), distance);
        mob.field_6250 = (float) step;
        if (distance > 1.0E-4) {
            mob.method_18799(new class_243(dx / distance * step, mob.method_18798().field_1351, dz / distance * step));
            mob.setYaw((float) Math.toDegrees(Math.atan2(dz, dx)) - 90.0F);
        }
    }
}
