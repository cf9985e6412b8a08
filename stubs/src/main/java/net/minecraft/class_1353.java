// Stand-in for Minecraft 1.21.4 FollowParentGoal (class_1353): a baby follows the nearest grown one of its class.
package net.minecraft;

import java.util.Comparator;

public class class_1353 extends class_1352 {
    private final class_1429 animal;
    private final double speed;
    private class_1429 parent;
    private int delay;

    public class_1353(class_1429 animal, double speed) {
        this.animal = animal;
        this.speed = speed;
    }

    @Override
    public boolean method_6264() {
        if (animal.getBreedingAge() >= 0) {
            return false;
        }
        parent = animal.method_37908().method_8390(animal.getClass(), animal.method_5829().method_1009(8.0, 4.0, 8.0), other -> other.getBreedingAge() >= 0)
                .stream().min(Comparator.comparingDouble(animal::method_5858)).orElse(null);
        return parent != null && animal.method_5858(parent) >= 9.0;
    }

    @Override
    public boolean method_6266() {
        double distance = animal.method_5858(parent);
        return animal.getBreedingAge() < 0 && parent.method_5805() && distance >= 9.0 && distance <= 256.0;
    }

    @Override
    public void method_6269() {
        delay = 0;
    }

    @Override
    public void method_6270() {
        parent = null;
    }

    @Override
    public void method_6268() {
        if (--delay <= 0) {
            delay = method_38847(10);
            animal.method_5942().method_6335(parent, speed);
        }
    }
}
