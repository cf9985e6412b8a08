// Stand-in for Minecraft 1.21.4 LookControl (class_1333): keeps where the mob was asked to look, turns its head
// there, and levels its pitch each tick while it should stay horizontal.
package net.minecraft;

public class class_1333 {
    protected final class_1308 mob;
    private class_243 lookTarget;
    private boolean looking;

    public class_1333(class_1308 mob) {
        this.mob = mob;
    }

    public void method_6226(class_1297 entity, float maxYawChange, float maxPitchChange) {
        method_6230(entity.method_23317(), entity.method_23320(), entity.method_23321(), maxYawChange, maxPitchChange);
    }

    public void method_6230(double x, double y, double z, float maxYawChange, float maxPitchChange) {
        this.lookTarget = new class_243(x, y, z);
        this.looking = true;
    }

    public void method_6231() {
        if (method_20433()) {
            mob.method_36457(0.0F);
        }
        if (looking) {
            looking = false;
            mob.headYaw = (float) Math.toDegrees(Math.atan2(lookTarget.field_1350 - mob.method_23321(), lookTarget.field_1352 - mob.method_23317())) - 90.0F;
        }
    }

    protected boolean method_20433() {
        return true;
    }
}
