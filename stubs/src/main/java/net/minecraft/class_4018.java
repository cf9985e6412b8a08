// Stand-in for Minecraft 1.21.4 GoToVillageGoal (class_4018): at night, with a 1-in-range roll, near a village
// point, heads for the nearest one.
package net.minecraft;

import java.util.Comparator;
import java.util.EnumSet;

public class class_4018 extends class_1352 {
    private final class_1314 mob;
    private final int searchRange;
    private class_2338 target;

    public class_4018(class_1314 mob, int searchRange) {
        this.mob = mob;
        this.searchRange = searchRange;
        method_6265(EnumSet.of(class_4134.field_18405));
    }

    @Override
    public boolean method_6264() {
        class_3218 world = method_64451(mob);
        class_2338 pos = mob.method_24515();
        if (world.method_8530() || mob.method_59922().method_43048(searchRange) != 0 || !world.isNearVillage(pos, 6)) {
            return false;
        }
        // Takes the nearest point itself; the game's goal picks a random nearby spot scored by
        // closeness to village sections.
        target = world.villagePoints.stream().min(Comparator.comparingDouble(p -> p.squaredDistanceTo(mob.method_23317(), mob.method_23318(), mob.method_23321()))).orElse(null);
        return target != null;
    }

    @Override
    public void method_6269() {
        mob.method_5942().startMovingTo(target.x() + 0.5, target.y(), target.z() + 0.5, 1.0);
    }

    @Override
    public boolean method_6266() {
        return !mob.method_5942().method_6357();
    }
}
