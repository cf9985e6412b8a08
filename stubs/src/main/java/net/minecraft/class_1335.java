// Stand-in for Minecraft 1.21.4 MoveControl (class_1335): keeps where the mob was asked to move. The stand-in
// does not walk the mob: it moves only by its velocity.
package net.minecraft;

public class class_1335 {
    protected final class_1308 mob;
    private class_243 moveTarget;
    private double speed;

    public class_1335(class_1308 mob) {
        this.mob = mob;
    }

    public void method_6239(double x, double y, double z, double speed) {
        this.moveTarget = new class_243(x, y, z);
        this.speed = speed;
    }

    public void method_6240() {
    }
}
