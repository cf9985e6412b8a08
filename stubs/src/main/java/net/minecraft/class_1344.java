// Stand-in for Minecraft 1.21.4 EscapeSunlightGoal (class_1344): heads for a shaded spot it likes nearby.
package net.minecraft;

import java.util.EnumSet;

public class class_1344 extends class_1352 {
    protected final class_1314 field_6419;
    private final double speed;
    private class_2338 shade;

    public class_1344(class_1314 mob, double speed) {
        this.field_6419 = mob;
        this.speed = speed;
        method_6265(EnumSet.of(class_4134.field_18405));
    }

    /** Only burning mobs flee the sun by themselves, and nothing burns in the stand-in. */
    @Override
    public boolean method_6264() {
        return false;
    }

    protected boolean method_18250() {
        class_5819 random = field_6419.method_59922();
        class_2338 pos = field_6419.method_24515();
        for (int i = 0; i < 10; ++i) {
            class_2338 candidate = pos.add(random.nextInt(20) - 10, random.nextInt(6) - 3, random.nextInt(20) - 10);
            if (!field_6419.method_37908().method_8311(candidate) && field_6419.method_6149(candidate) < 0.0F) {
                shade = candidate;
                return true;
            }
        }
        return false;
    }

    @Override
    public void method_6269() {
        field_6419.method_5942().startMovingTo(shade.x() + 0.5, shade.y(), shade.z() + 0.5, speed);
    }

    @Override
    public boolean method_6266() {
        return !field_6419.method_5942().method_6357();
    }
}
