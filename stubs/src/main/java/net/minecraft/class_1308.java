// Stand-in for Minecraft 1.21.4 MobEntity (class_1308): goal and target selectors (built by method_5959 at
// construction on a server world, run every other tick as in the game), navigation, look and move
// controls, a target, and picking up items it touches.
package net.minecraft;

import java.util.EnumMap;
import java.util.Map;

public abstract class class_1308 extends class_1309 {
    protected final class_1355 field_6201 = new class_1355();
    protected final class_1355 field_6185 = new class_1355();
    protected class_1408 field_6189;
    protected class_1333 field_6206;
    protected class_1335 field_6207;
    private final Map<class_7, Float> pathfindingPenalties = new EnumMap<>(class_7.class);
    private class_1309 target;
    private boolean canPickUpLoot;

    protected class_1308(class_1299<? extends class_1308> type, class_1937 world) {
        super(type, world);
        this.field_6189 = new class_1408(this);
        this.field_6206 = new class_1333(this);
        this.field_6207 = new class_1335(this);
        if (!world.field_9236) {
            this.method_5959();
        }
    }

    public static class_5132.class_5133 method_26828() {
        return createLivingAttributes().method_26868(class_5134.field_23717, 16.0);
    }

    protected void method_5959() {
    }

    public class_1315 method_5943(class_5425 world, class_1266 difficulty, class_3730 reason, class_1315 entityData) {
        return entityData;
    }

    protected void method_5964(class_5819 random, class_1266 difficulty) {
    }

    public class_1355 getGoalSelector() {
        return field_6201;
    }

    public class_1408 method_5942() {
        return field_6189;
    }

    public class_1335 method_5962() {
        return field_6207;
    }

    public class_1333 method_5988() {
        return field_6206;
    }

    public class_1309 method_5968() {
        return target;
    }

    public void method_5980(class_1309 target) {
        this.target = target;
    }

    public int method_5978() {
        return 40;
    }

    public int method_5986() {
        return 75;
    }

    public void method_5941(class_7 nodeType, float penalty) {
        pathfindingPenalties.put(nodeType, penalty);
    }

    public void method_5952(boolean canPickUpLoot) {
        this.canPickUpLoot = canPickUpLoot;
    }

    @Override
    public boolean method_5936() {
        return canPickUpLoot;
    }

    public boolean method_5939(class_1799 stack) {
        return true;
    }

    protected void method_5949(class_3218 world, class_1542 item) {
        // Puts the whole stack in the main hand and always removes the item, whereas Minecraft
        // picks a slot by preference and may keep or drop the old equipment.
        method_5673(class_1304.field_6173, item.method_6983().method_7971(item.method_6983().method_7947()));
        item.method_31472();
    }

    public void method_25939(class_1304 slot) {
    }

    protected class_1269 method_5992(class_1657 player, class_1268 hand) {
        return class_1269.field_5811;
    }

    protected void method_18249(class_1657 player, class_1308 child) {
    }

    protected class_3414 method_5994() {
        return null;
    }

    public void method_5966() {
        class_3414 sound = method_5994();
        if (sound != null) {
            method_5783(sound, 1.0F, method_6017());
        }
    }

    @Override
    protected void tickNewAi() {
        method_6100(false);
        // Full goal updates run on even ages here, whereas Minecraft adds the entity id to the age
        // first so that mobs alternate.
        boolean fullTick = field_6012 % 2 == 0 || field_6012 <= 1;
        field_6185.tick(fullTick);
        field_6201.tick(fullTick);
        field_6189.tick();
        field_6207.method_6240();
        field_6206.method_6231();
    }

    @Override
    public void method_6007() {
        super.method_6007();
        if (method_37908() instanceof class_3218 world && method_5936() && method_5805() && world.method_64395().method_8355(class_1928.field_19388)) {
            for (class_1542 item : world.method_8390(class_1542.class, method_5829().method_1009(1.0, 0.0, 1.0), class_1297::method_5805)) {
                if (!item.method_6977() && method_5939(item.method_6983())) {
                    method_5949(world, item);
                }
            }
        }
    }
}
