// Stand-in for Minecraft 1.21.4 Entity (class_1297): world, position, velocity, rotation, tracked data
// (declared through method_5693 at construction, as in the game) and a random seeded from the world.
package net.minecraft;

import java.util.UUID;

public abstract class class_1297 {
    protected final class_5819 field_5974;
    protected final class_2945 field_6011;
    public int field_6012;
    public boolean field_27857;
    protected boolean onGround;
    private final class_1299<?> type;
    private final class_1937 world;
    private final UUID uuid;
    private double x;
    private double y;
    private double z;
    private class_243 velocity = class_243.ZERO;
    private float yaw;
    private float pitch;
    private boolean removed;

    public class_1297(class_1299<?> type, class_1937 world) {
        this.type = type;
        this.world = world;
        this.field_5974 = new class_5819(world.field_9229.nextLong());
        this.uuid = new UUID(field_5974.nextLong(), field_5974.nextLong());
        class_2945.class_9222 builder = new class_2945.class_9222(this);
        this.method_5693(builder);
        this.field_6011 = builder.build();
    }

    protected void method_5693(class_2945.class_9222 builder) {
    }

    protected class_4048 getDimensions() {
        // A null type, which class_1303 passes here, falls back to 0.6 by 1.8 blocks.
        return type != null ? type.getDimensions() : new class_4048(0.6F, 1.8F);
    }

    public class_1937 method_37908() {
        return world;
    }

    public class_1299<?> getType() {
        return type;
    }

    public UUID method_5667() {
        return uuid;
    }

    public class_5819 method_59922() {
        return field_5974;
    }

    public double method_23317() {
        return x;
    }

    public double method_23318() {
        return y;
    }

    public double method_23321() {
        return z;
    }

    public float method_5751() {
        return getDimensions().height() * 0.85F;
    }

    public double method_23320() {
        return y + method_5751();
    }

    public float method_17681() {
        return getDimensions().width();
    }

    public void setPosition(double x, double y, double z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    public void method_5808(double x, double y, double z, float yaw, float pitch) {
        setPosition(x, y, z);
        this.yaw = yaw;
        this.pitch = pitch;
    }

    public class_238 method_5829() {
        double half = method_17681() / 2.0;
        return new class_238(x - half, y, z - half, x + half, y + getDimensions().height(), z + half);
    }

    public class_2338 method_24515() {
        return class_2338.method_49637(x, y, z);
    }

    public class_243 method_18798() {
        return velocity;
    }

    public void method_18799(class_243 velocity) {
        this.velocity = velocity;
    }

    public float method_36454() {
        return yaw;
    }

    public void setYaw(float yaw) {
        this.yaw = yaw;
    }

    public float method_36455() {
        return pitch;
    }

    public void method_36457(float pitch) {
        this.pitch = pitch;
    }

    public class_243 method_5720() {
        double pitchRad = Math.toRadians(pitch), yawRad = Math.toRadians(-yaw);
        return new class_243(Math.sin(yawRad) * Math.cos(pitchRad), -Math.sin(pitchRad), Math.cos(yawRad) * Math.cos(pitchRad));
    }

    public class_2350 method_5735() {
        return class_2350.fromYaw(yaw);
    }

    public class_2350 method_5755() {
        return method_5735();
    }

    public double method_5858(class_1297 other) {
        double dx = x - other.x, dy = y - other.y, dz = z - other.z;
        return dx * dx + dy * dy + dz * dz;
    }

    public float method_5739(class_1297 other) {
        return (float) Math.sqrt(method_5858(other));
    }

    public boolean method_24828() {
        return onGround;
    }

    /**
     * Only checks whether the block at the feet is the water block, whereas Minecraft tracks fluid
     * across the whole bounding box, including waterlogged blocks.
     */
    public boolean method_5799() {
        return world.method_8320(method_24515()).method_27852(class_2246.field_10382);
    }

    /**
     * Gives only 1.0 or 0.0, whereas Minecraft reports the real fluid height.
     */
    public double method_5861(class_6862<class_3611> fluid) {
        return fluid == class_3486.field_15517 && method_5799() ? 1.0 : 0.0;
    }

    /** The stand-in world has no lava. */
    public boolean method_5771() {
        return false;
    }

    public boolean method_5805() {
        return !removed;
    }

    public boolean isRemoved() {
        return removed;
    }

    public void method_31472() {
        removed = true;
    }

    public boolean method_7325() {
        return false;
    }

    public boolean method_21751() {
        return false;
    }

    public boolean method_18276() {
        return false;
    }

    public boolean method_6034() {
        return !world.field_9236;
    }

    public void method_5783(class_3414 sound, float volume, float pitch) {
        world.playSound(this, sound, volume, pitch);
    }

    public void method_5711(byte status) {
    }

    /**
     * Emits nothing, whereas Minecraft passes the event to the world for its listeners.
     */
    public void method_32875(class_6880<class_5712> event, class_1297 emitter) {
    }

    public void method_5652(class_2487 nbt) {
    }

    public void method_5749(class_2487 nbt) {
    }

    public class_1542 method_5775(class_3218 world, class_1799 stack) {
        if (stack.method_7960()) {
            return null;
        }
        class_1542 item = new class_1542(world, x, y, z, stack);
        world.method_8649(item);
        return item;
    }

    public boolean method_64397(class_3218 world, class_1282 source, float amount) {
        return false;
    }

    /**
     * Only counts the age in ticks, whereas Minecraft's base tick also updates fire, water and
     * other entity state.
     */
    public void method_5773() {
        ++field_6012;
    }
}
