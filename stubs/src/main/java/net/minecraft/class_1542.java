// Stand-in for Minecraft 1.21.4 ItemEntity (class_1542): a dropped stack with its pickup delay and thrower.
package net.minecraft;

import java.util.UUID;

public class class_1542 extends class_1297 {
    private final class_1799 stack;
    private int pickupDelay;
    private UUID thrower;

    public class_1542(class_1937 world, double x, double y, double z, class_1799 stack) {
        super(null, world);
        this.stack = stack;
        setPosition(x, y, z);
    }

    @Override
    protected class_4048 getDimensions() {
        return new class_4048(0.25F, 0.25F);
    }

    public class_1799 method_6983() {
        return stack;
    }

    public boolean method_6977() {
        return pickupDelay > 0;
    }

    public void method_6982(int pickupDelay) {
        this.pickupDelay = pickupDelay;
    }

    public void method_6981(class_1297 thrower) {
        this.thrower = thrower.method_5667();
    }

    @Override
    public boolean method_5805() {
        return super.method_5805() && !stack.method_7960();
    }

    @Override
    public void method_5773() {
        // Only the pickup delay counts down here, while Minecraft's item entity also falls, merges
        // with nearby stacks and despawns.
        super.method_5773();
        if (pickupDelay > 0) {
            --pickupDelay;
        }
    }
}
