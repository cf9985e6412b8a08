// Stand-in for Minecraft 1.21.4 EscapeDangerGoal (class_1374): while it has an attacker, the mob heads five
// blocks away from it.
package net.minecraft;

import java.util.EnumSet;

public class class_1374 extends class_1352 {
    protected final class_1314 mob;
    protected final double speed;
    private class_243 target;

    public class_1374(class_1314 mob, double speed) {
        this.mob = mob;
        this.speed = speed;
        method_6265(EnumSet.of(class_4134.field_18405));
    }

    protected boolean method_40072() {
        return mob.method_6065() != null;
    }

    @Override
    public boolean method_6264() {
        if (!method_40072() || mob.method_6065() == null) {
            return false;
        }
        class_1309 attacker = mob.method_6065();
        class_243 away = new class_243(mob.method_23317() - attacker.method_23317(), 0.0, mob.method_23321() - attacker.method_23321()).method_1029();
        // The escape spot is always five blocks straight away from the attacker here, while
        // Minecraft picks a random reachable spot near the mob.
        target = new class_243(mob.method_23317() + away.field_1352 * 5.0, mob.method_23318(), mob.method_23321() + away.field_1350 * 5.0);
        return true;
    }

    @Override
    public void method_6269() {
        mob.method_5942().startMovingTo(target.field_1352, target.field_1351, target.field_1350, speed);
    }

    @Override
    public boolean method_6266() {
        return !mob.method_5942().method_6357();
    }
}
