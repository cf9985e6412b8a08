// Stand-in for Minecraft 1.21.4 LivingEntity (class_1309): health and attributes, equipment, attacker and
// attacked, damage and death, and plain movement: each tick the entity moves by its velocity over
// a floor at y = 0, with gravity, drag and fall damage.
package net.minecraft;

import java.util.EnumMap;
import java.util.Map;

public abstract class class_1309 extends class_1297 {
    public float field_6212;
    public float field_6227;
    public float field_6250;
    protected boolean field_6282;
    public float headYaw;
    public float bodyYaw;
    public float limbAngle;
    public float limbDistance;
    private final class_5132 attributes;
    private final Map<class_1304, class_1799> equipment = new EnumMap<>(class_1304.class);
    private float health;
    private float fallDistance;
    private class_1309 attacker;
    private class_1309 attacking;
    private int lastAttackedTime;
    private int lastAttackTime;

    protected class_1309(class_1299<? extends class_1309> type, class_1937 world) {
        super(type, world);
        class_5132 registered = type == null ? null : class_5132.DEFAULTS.get(type);
        this.attributes = registered != null ? registered : class_1308.method_26828().build();
        this.health = method_6063();
    }

    public static class_5132.class_5133 createLivingAttributes() {
        return new class_5132.class_5133().method_26868(class_5134.field_23716, 20.0).method_26868(class_5134.field_23719, 0.7);
    }

    /**
     * A missing attribute gives 0 in this stub, unlike the game, whose attribute container throws
     * for an attribute the entity does not have.
     */
    public double getAttributeValue(class_6880<String> attribute) {
        return attributes.has(attribute) ? attributes.getValue(attribute) : 0.0;
    }

    public float method_6063() {
        return (float) attributes.getValue(class_5134.field_23716);
    }

    public float method_6032() {
        return health;
    }

    public void setHealth(float health) {
        this.health = Math.max(0.0F, Math.min(health, method_6063()));
    }

    public void method_6025(float amount) {
        if (health > 0.0F) {
            setHealth(health + amount);
        }
    }

    public boolean method_29504() {
        return health <= 0.0F;
    }

    @Override
    public boolean method_5805() {
        return super.method_5805() && !method_29504();
    }

    protected boolean method_6062() {
        return method_29504();
    }

    /**
     * Always false in this stub, while the game reports sleeping whenever the entity has a
     * sleeping position.
     */
    public boolean method_6113() {
        return false;
    }

    public boolean method_6109() {
        return false;
    }

    public class_1799 method_6118(class_1304 slot) {
        return equipment.getOrDefault(slot, class_1799.field_8037);
    }

    public void method_5673(class_1304 slot, class_1799 stack) {
        equipment.put(slot, stack);
    }

    public boolean method_5936() {
        return false;
    }

    public void method_6100(boolean jumping) {
        this.field_6282 = jumping;
    }

    public void method_6103(class_1297 item, int count) {
    }

    public void method_29499(class_1542 item) {
    }

    public class_1309 method_6065() {
        return attacker;
    }

    public int method_6117() {
        return lastAttackedTime;
    }

    public void setAttacker(class_1309 attacker) {
        this.attacker = attacker;
        this.lastAttackedTime = field_6012;
    }

    public class_1309 method_6052() {
        return attacking;
    }

    public int method_6083() {
        return lastAttackTime;
    }

    public void onAttacking(class_1297 target) {
        if (target instanceof class_1309 living) {
            this.attacking = living;
        }
        this.lastAttackTime = field_6012;
    }

    /** Hits with the attack-damage attribute as a mob attack. */
    public boolean method_6121(class_3218 world, class_1297 target) {
        boolean hit = target.method_64397(world, world.method_48963().mobAttack(this), (float) getAttributeValue(class_5134.field_23721));
        if (hit) {
            onAttacking(target);
        }
        return hit;
    }

    /**
     * Health here just drops by the full amount, with none of the game's hurt invulnerability
     * ticks, armor or other reductions, or knockback.
     */
    @Override
    public boolean method_64397(class_3218 world, class_1282 source, float amount) {
        if (!method_5805()) {
            return false;
        }
        if (source.method_5529() instanceof class_1309 living) {
            setAttacker(living);
        }
        setHealth(health - amount);
        class_3414 sound = method_29504() ? method_6002() : method_6011(source);
        if (sound != null) {
            method_5783(sound, 1.0F, method_6017());
        }
        if (method_29504()) {
            method_16080(world, source);
        }
        return true;
    }

    protected void method_16080(class_3218 world, class_1282 source) {
    }

    protected class_3414 method_6011(class_1282 source) {
        return null;
    }

    protected class_3414 method_6002() {
        return null;
    }

    public float method_6017() {
        return (field_5974.nextFloat() - field_5974.nextFloat()) * 0.2F + (method_6109() ? 1.5F : 1.0F);
    }

    /**
     * The safe height is fixed at 3 here, while the game reads it from the safe fall distance
     * attribute (3 by default) and also scales the result by the fall damage multiplier attribute.
     */
    protected int method_23329(float fallDistance, float damageMultiplier) {
        return class_3532.method_15386((fallDistance - 3.0F) * damageMultiplier);
    }

    @Override
    public void method_5773() {
        super.method_5773();
        if (attacker != null && (!attacker.method_5805() || field_6012 - lastAttackedTime > 100)) {
            attacker = null;
        }
        method_6007();
    }

    public void method_6007() {
        if (method_6034()) {
            tickNewAi();
        }
        if (field_6282 && onGround) {
            class_243 v = method_18798();
            method_18799(new class_243(v.field_1352, Math.max(0.42, v.field_1351), v.field_1350));
        }
        travel();
    }

    protected void tickNewAi() {
    }

    private void travel() {
        class_243 v = method_18798();
        double oldY = method_23318();
        double newY = Math.max(0.0, oldY + v.field_1351);
        fallDistance += (float) Math.max(0.0, oldY - newY);
        setPosition(method_23317() + v.field_1352, newY, method_23321() + v.field_1350);
        boolean landed = newY <= 0.0 && v.field_1351 <= 0.0;
        if (landed && !onGround && method_37908() instanceof class_3218 world) {
            int damage = method_23329(fallDistance, 1.0F);
            if (damage > 0) {
                method_64397(world, world.method_48963().fall(), damage);
            }
        }
        if (landed) {
            fallDistance = 0.0F;
        }
        onGround = landed;
        double drag = landed ? 0.546 : 0.91;
        method_18799(new class_243(v.field_1352 * drag, ((landed ? 0.0 : v.field_1351) - 0.08) * 0.98, v.field_1350 * drag));
        float moved = (float) Math.min(Math.hypot(v.field_1352, v.field_1350) * 4.0, 1.0);
        limbDistance += (moved - limbDistance) * 0.4F;
        limbAngle += limbDistance;
    }
}
