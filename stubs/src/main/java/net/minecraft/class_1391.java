// Stand-in for Minecraft 1.21.4 TemptGoal (class_1391): follows the nearest player within the tempt range who
// holds a tempting item, stopping close to them; waits after losing them.
package net.minecraft;

import java.util.Comparator;
import java.util.EnumSet;
import java.util.function.Predicate;

public class class_1391 extends class_1352 {
    protected final class_1314 mob;
    private final double speed;
    private final Predicate<class_1799> foodPredicate;
    private class_1657 closestPlayer;
    private int cooldown;

    /**
     * canBeScared is ignored here, while in Minecraft such a mob gives up when a nearby player
     * moves or turns too quickly.
     */
    public class_1391(class_1314 mob, double speed, Predicate<class_1799> foodPredicate, boolean canBeScared) {
        this.mob = mob;
        this.speed = speed;
        this.foodPredicate = foodPredicate;
        method_6265(EnumSet.of(class_4134.field_18405, class_4134.field_18406));
    }

    @Override
    public boolean method_6264() {
        if (cooldown > 0) {
            --cooldown;
            return false;
        }
        double range = mob.getAttributeValue(class_5134.field_52450);
        // Only the main hand is tested here, while Minecraft also tempts with the item held in the
        // off hand.
        closestPlayer = mob.method_37908().method_8390(class_1657.class, mob.method_5829().method_1009(range, range, range),
                        player -> !player.method_7325() && mob.method_5858(player) <= range * range && foodPredicate.test(player.method_6118(class_1304.field_6173)))
                .stream().min(Comparator.comparingDouble(mob::method_5858)).orElse(null);
        return closestPlayer != null;
    }

    @Override
    public void method_6270() {
        closestPlayer = null;
        mob.method_5942().method_6340();
        cooldown = method_38848(100);
    }

    @Override
    public void method_6268() {
        mob.method_5988().method_6226(closestPlayer, mob.method_5986() + 20, mob.method_5978());
        if (mob.method_5858(closestPlayer) < 6.25) {
            mob.method_5942().method_6340();
        } else {
            mob.method_5942().method_6335(closestPlayer, speed);
        }
    }
}
