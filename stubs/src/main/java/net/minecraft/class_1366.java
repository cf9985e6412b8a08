// Stand-in for Minecraft 1.21.4 MeleeAttackGoal (class_1366): closes in on the target and hits it in reach
// once the cooldown is over; it runs every tick.
package net.minecraft;

import java.util.EnumSet;

public class class_1366 extends class_1352 {
    protected final class_1314 field_6503;
    private final double speed;
    private final boolean pauseWhenMobIdle;
    private int cooldown;

    public class_1366(class_1314 mob, double speed, boolean pauseWhenMobIdle) {
        this.field_6503 = mob;
        this.speed = speed;
        this.pauseWhenMobIdle = pauseWhenMobIdle;
        method_6265(EnumSet.of(class_4134.field_18405, class_4134.field_18406));
    }

    @Override
    public boolean method_6264() {
        class_1309 target = field_6503.method_5968();
        return target != null && target.method_5805();
    }

    @Override
    public boolean method_6266() {
        class_1309 target = field_6503.method_5968();
        return target != null && target.method_5805() && class_1301.field_6156.test(target) && (pauseWhenMobIdle || !field_6503.method_5942().method_6357());
    }

    @Override
    public void method_6269() {
        field_6503.method_5942().method_6335(field_6503.method_5968(), speed);
        cooldown = 0;
    }

    @Override
    public void method_6270() {
        field_6503.method_5942().method_6340();
    }

    @Override
    public boolean method_38846() {
        return true;
    }

    @Override
    public void method_6268() {
        class_1309 target = field_6503.method_5968();
        if (target != null) {
            field_6503.method_5988().method_6226(target, 30.0F, 30.0F);
            field_6503.method_5942().method_6335(target, speed);
            cooldown = Math.max(cooldown - 1, 0);
            method_6288(target);
        }
    }

    /**
     * Unlike the game, the mob does not swing its hand before it hits.
     */
    protected void method_6288(class_1309 target) {
        if (method_53715(target)) {
            method_28346();
            field_6503.method_6121(method_64451(field_6503), target);
        }
    }

    /**
     * The game also needs the mob to see the target, and it checks reach with the mob's attack box
     * rather than this distance built from widths.
     */
    protected boolean method_53715(class_1309 target) {
        double reach = field_6503.method_17681() * 2.0;
        return cooldown <= 0 && field_6503.method_5858(target) <= reach * reach + target.method_17681();
    }

    protected void method_28346() {
        cooldown = method_38847(20);
    }
}
