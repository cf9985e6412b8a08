/*
 * Tests that tick a server world to watch a fox sleep, hunt and defend. wildFox sets up a fox
 * through method_5943 and chicken places prey on the x axis. huntUntilTheLeap drives the shared
 * first part of a hunt, checking the stalk, the crouch and the leap, and hands back the prey for
 * the test to move. The tests then check the bite, the landing on a row of blocks, waking on
 * thunder, and how the fox answers a wolf after the wolf's method_6121 on a trusted player.
 */
package com.galsato.fennecfox.mob;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.galsato.fennecfox.TestGame;

import org.junit.jupiter.api.Test;

import net.minecraft.class_1266;
import net.minecraft.class_1428;
import net.minecraft.class_1493;
import net.minecraft.class_2246;
import net.minecraft.class_2338;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_3417;
import net.minecraft.class_3730;

/** Sleeping, hunting and defending, each run by ticking foxes in a server world. */
class FennecFoxHuntingAndRestTest {
    private final class_3218 world = new class_3218(21L);

    private FennecFox wildFox() {
        FennecFox fox = TestGame.fox(world, 0.0, 0.0);
        fox.method_5943(world, new class_1266(), class_3730.field_16466, null);
        return fox;
    }

    /**
     * Built with a null first argument, then placed at (x, 0, 0) and added to the world so the fox
     * can find it.
     */
    private class_1428 chicken(double x) {
        class_1428 chicken = new class_1428(null, world);
        chicken.method_5808(x, 0.0, 0.0, 0.0F, 0.0F);
        world.method_8649(chicken);
        return chicken;
    }

    /** Puts a chicken 10 blocks off and lets the fox find it, stalk it, crouch and leap. */
    private class_1428 huntUntilTheLeap(FennecFox fox) {
        class_1428 chicken = chicken(10.0);
        // Once method_18276 and isRollingHead both hold, the fox must target this chicken, be past
        // x 3 and be within 6 blocks, squared 36.
        TestGame.tickUntil(world, 100, () -> fox.method_18276() && fox.isRollingHead());
        assertSame(chicken, fox.method_5968());
        assertTrue(fox.method_23317() > 3.0 && fox.method_5858(chicken) <= 36.0, "stalked to " + fox.method_23317());
        assertTrue(fox.method_5942().method_6357());
        // The returned count is read as ticks crouched before isChasing; it must be at least 14,
        // after which the fox is off the ground with x and y speed above 0.7.
        int crouching = TestGame.tickUntil(world, 40, fox::isChasing);
        assertTrue(crouching >= 14, "leapt after " + crouching + " ticks");
        assertTrue(!fox.method_24828() && fox.method_18798().field_1352 > 0.7 && fox.method_18798().field_1351 > 0.7);
        return chicken;
    }

    @Test
    void fallsAsleepByDayUnderCoverAndWakesOnThunder() {
        FennecFox fox = wildFox();
        // A block at y 3 over the fox gives cover; it falls asleep within 300 ticks, and one tick
        // of thunder wakes it.
        world.method_8652(new class_2338(0, 3, 0), class_2246.field_16999.method_9564(), 2);

        TestGame.tickUntil(world, 300, fox::method_6113);
        world.thundering = true;
        world.tick();
        assertFalse(fox.method_6113());
    }

    @Test
    void crouchesNearThePreyThenLeapsAndBitesIt() {
        FennecFox fox = wildFox();
        class_1428 chicken = huntUntilTheLeap(fox);
        // The prey runs on, under where the fox comes down.
        chicken.method_5808(fox.method_23317() + 7.0, 0.0, 0.0, 0.0F, 0.0F);

        // Within 40 ticks the chicken loses health, the fox is still chasing and method_6065 names
        // the fox.
        TestGame.tickUntil(world, 40, () -> chicken.method_6032() < chicken.method_6063());
        assertTrue(fox.isChasing());
        assertSame(fox, chicken.method_6065());
    }

    @Test
    void landingNoseDownOnSnowDropsThePreyAndHoldsTheFoxStill() {
        FennecFox fox = wildFox();
        // A row of field_10477 blocks from x 9 to 15 lies under the landing, and the chicken is
        // moved 20 back so it can't be hit.
        for (int x = 9; x < 16; ++x) {
            world.method_8652(new class_2338(x, 0, 0), class_2246.field_10477.method_9564(), 2);
        }
        class_1428 chicken = huntUntilTheLeap(fox);
        chicken.method_5808(fox.method_23317() - 20.0, 0.0, 0.0, 0.0F, 0.0F);

        // Landing there clears the target, sets pitch to 60 and turns isWalking on, which then
        // stays on for at least 38 ticks while the chicken keeps full health.
        TestGame.tickUntil(world, 40, fox::isWalking);
        assertNull(fox.method_5968());
        assertEquals(60.0F, fox.method_36455());
        int heldStill = TestGame.tickUntil(world, 50, () -> !fox.isWalking());
        assertTrue(heldStill >= 38, "held still for " + heldStill + " ticks");
        assertEquals(chicken.method_6063(), chicken.method_6032());
    }

    @Test
    void defendsATrustedPlayerTurnsAggressiveAndBitesUnlessSitting() {
        FennecFox fox = wildFox();
        // The fox starts asleep so the check can show that the defence wakes it.
        fox.setSleeping(true);
        class_3222 owner = TestGame.player(world, 3.0, 0.0);
        fox.addTrustedUuid(owner.method_5667());
        class_1493 wolf = new class_1493(null, world);
        wolf.method_5808(1.0, 0.0, 0.0, 0.0F, 0.0F);
        world.method_8649(wolf);
        world.tick();
        wolf.method_6121(world, owner);

        // Within 40 ticks the fox targets the wolf, is aggressive, awake and has played
        // field_18055; within 200 ticks the wolf is hurt and field_18058 has played.
        TestGame.tickUntil(world, 40, () -> fox.method_5968() == wolf);
        assertTrue(fox.isAggressive());
        assertFalse(fox.method_6113());
        assertTrue(world.sounds.stream().anyMatch(sound -> sound.source() == fox && sound.sound() == class_3417.field_18055));
        TestGame.tickUntil(world, 200, () -> wolf.method_6032() < wolf.method_6063());
        assertTrue(world.sounds.stream().anyMatch(sound -> sound.source() == fox && sound.sound() == class_3417.field_18058));

        // A fox already sitting, aggressive and targeting the wolf gets 40 direct method_5773
        // ticks and must leave the wolf's health unchanged.
        FennecFox sitter = TestGame.fox(world, 1.0, 1.0);
        sitter.method_24346(true);
        sitter.setAggressive(true);
        sitter.method_5980(wolf);
        float health = wolf.method_6032();
        for (int i = 0; i < 40; ++i) {
            sitter.method_5773();
        }
        assertEquals(health, wolf.method_6032());
    }
}
