// Stand-in for Minecraft 1.21.4 AnimalEntity (class_1429): love from a breeding item, the loving player, and
// the light rules for spawning and for where it likes to stand.
package net.minecraft;

import java.util.UUID;

public abstract class class_1429 extends class_1296 {
    private int loveTicks;
    private UUID lovingPlayer;

    protected class_1429(class_1299<? extends class_1429> type, class_1937 world) {
        super(type, world);
    }

    public boolean method_6481(class_1799 stack) {
        return false;
    }

    public static boolean method_39448(class_1920 world, class_2338 pos) {
        // Only the light is checked here, while Minecraft also requires the block below to be one
        // that animals spawn on.
        return world.getBaseLightLevel(pos) > 8;
    }

    @Override
    public float method_6149(class_2338 pos) {
        return method_37908().getBaseLightLevel(pos) / 15.0F - 0.5F;
    }

    /** A breeding item puts a grown animal that is not in love yet into love. */
    @Override
    protected class_1269 method_5992(class_1657 player, class_1268 hand) {
        class_1799 stack = player.method_6118(class_1304.field_6173);
        // A baby is not fed here, while in Minecraft a breeding item also makes a baby grow up
        // faster.
        if (method_6481(stack) && getBreedingAge() == 0 && !isInLove()) {
            if (method_37908().field_9236) {
                return class_1269.field_21466;
            }
            method_6475(player, hand, stack);
            lovePlayer(player);
            return class_1269.field_5812;
        }
        return super.method_5992(player, hand);
    }

    protected void method_6475(class_1657 player, class_1268 hand, class_1799 stack) {
        if (!player.method_7337()) {
            stack.method_7934(1);
        }
    }

    public void lovePlayer(class_1657 player) {
        this.loveTicks = 600;
        this.lovingPlayer = player == null ? null : player.method_5667();
        method_37908().method_8421(this, (byte) 18);
    }

    public boolean isInLove() {
        return loveTicks > 0;
    }

    public void method_6477() {
        this.loveTicks = 0;
    }

    public class_3222 method_6478() {
        if (lovingPlayer != null && method_37908() instanceof class_3218 world && world.method_14190(lovingPlayer) instanceof class_3222 player) {
            return player;
        }
        return null;
    }

    public boolean canBreedWith(class_1429 other) {
        return other != this && other.getClass() == getClass() && isInLove() && other.isInLove();
    }

    @Override
    public void method_6007() {
        super.method_6007();
        if (getBreedingAge() != 0) {
            loveTicks = 0;
        }
        if (loveTicks > 0) {
            --loveTicks;
        }
    }
}
