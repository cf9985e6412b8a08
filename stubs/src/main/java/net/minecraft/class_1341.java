// Stand-in for Minecraft 1.21.4 AnimalMateGoal (class_1341): finds the nearest partner of its class in love
// within eight blocks, goes to it and, after its wait, close enough, calls method_6249.
package net.minecraft;

import java.util.Comparator;
import java.util.EnumSet;

public class class_1341 extends class_1352 {
    protected final class_1429 field_6404;
    protected final class_3218 field_6405;
    protected class_1429 field_6406;
    private final double speed;
    private int timer;

    public class_1341(class_1429 animal, double speed) {
        this.field_6404 = animal;
        this.field_6405 = (class_3218) animal.method_37908();
        this.speed = speed;
        method_6265(EnumSet.of(class_4134.field_18405, class_4134.field_18406));
    }

    @Override
    public boolean method_6264() {
        if (!field_6404.isInLove()) {
            return false;
        }
        field_6406 = field_6405.method_8390(field_6404.getClass(), field_6404.method_5829().method_1009(8.0, 8.0, 8.0), field_6404::canBreedWith)
                .stream().min(Comparator.comparingDouble(field_6404::method_5858)).orElse(null);
        return field_6406 != null;
    }

    @Override
    public boolean method_6266() {
        return field_6406.method_5805() && field_6406.isInLove() && timer < 60;
    }

    @Override
    public void method_6270() {
        field_6406 = null;
        timer = 0;
    }

    @Override
    public void method_6268() {
        field_6404.method_5988().method_6226(field_6406, 10.0F, field_6404.method_5978());
        field_6404.method_5942().method_6335(field_6406, speed);
        ++timer;
        if (timer >= method_38847(60) && field_6404.method_5858(field_6406) < 9.0) {
            method_6249();
        }
    }

    /** Every mob that runs this goal in the mod breeds in its own override. */
    protected void method_6249() {
    }
}
