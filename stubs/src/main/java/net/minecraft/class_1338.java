// Stand-in for Minecraft 1.21.4 FleeEntityGoal (class_1338): finds the nearest entity of its class within its
// distance that passes the predicate and heads sixteen blocks away from it.
package net.minecraft;

import java.util.Comparator;
import java.util.EnumSet;
import java.util.function.Predicate;

public class class_1338<T extends class_1309> extends class_1352 {
    protected final class_1314 mob;
    protected T targetEntity;
    private final Class<T> fleeFromType;
    private final float distance;
    private final double slowSpeed;
    private final class_4051 withinRange;

    /**
     * The fast speed is ignored: the stub always flees at the slow speed, while the game switches
     * to the fast speed once the threat is within seven blocks.
     */
    public class_1338(class_1314 mob, Class<T> fleeFromType, float distance, double slowSpeed, double fastSpeed, Predicate<class_1309> inclusionSelector) {
        this.mob = mob;
        this.fleeFromType = fleeFromType;
        this.distance = distance;
        this.slowSpeed = slowSpeed;
        this.withinRange = class_4051.method_36625().method_18418(distance).method_18420((entity, world) -> inclusionSelector.test(entity));
        method_6265(EnumSet.of(class_4134.field_18405));
    }

    @Override
    public boolean method_6264() {
        class_3218 world = method_64451(mob);
        targetEntity = world.method_8390(fleeFromType, mob.method_5829().method_1009(distance, 3.0, distance), entity -> withinRange.test(world, mob, entity))
                .stream().min(Comparator.comparingDouble(mob::method_5858)).orElse(null);
        return targetEntity != null;
    }

    @Override
    public void method_6269() {
        class_243 away = new class_243(mob.method_23317() - targetEntity.method_23317(), 0.0, mob.method_23321() - targetEntity.method_23321()).method_1029();
        mob.method_5942().startMovingTo(mob.method_23317() + away.field_1352 * 16.0, mob.method_23318(), mob.method_23321() + away.field_1350 * 16.0, slowSpeed);
    }

    @Override
    public boolean method_6266() {
        return !mob.method_5942().method_6357();
    }

    @Override
    public void method_6270() {
        targetEntity = null;
    }
}
