/*
 * Tests that tick whole server worlds and watch which goal a fox's goal selector runs, where its
 * navigation heads and what changes in the world as a result. runs asks the selector whether a
 * goal of a given class is running, and flees is runs for class_1338. The scenarios cover fleeing
 * from players, picking up a dropped item, eating from a bush depending on a game rule, and two
 * foxes breeding. A last, long test brings about each remaining goal in its own world. Extra
 * worlds keep one scenario's entities and settings away from another's.
 */
package com.galsato.fennecfox.mob;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import com.galsato.fennecfox.TestGame;

import org.junit.jupiter.api.Test;

import net.minecraft.class_1268;
import net.minecraft.class_1303;
import net.minecraft.class_1304;
import net.minecraft.class_1338;
import net.minecraft.class_1344;
import net.minecraft.class_1347;
import net.minecraft.class_1353;
import net.minecraft.class_1361;
import net.minecraft.class_1374;
import net.minecraft.class_1391;
import net.minecraft.class_1428;
import net.minecraft.class_1542;
import net.minecraft.class_174;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1928;
import net.minecraft.class_2246;
import net.minecraft.class_2338;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_3468;
import net.minecraft.class_3830;
import net.minecraft.class_4018;

/** Fleeing, foraging and mating, each run by ticking foxes in a server world. */
class FennecFoxFleeingForagingAndMatingTest {
    /**
     * JUnit makes a new instance per test method, so each test gets a new world.
     */
    private final class_3218 world = new class_3218(31L);

    private static boolean flees(FennecFox fox) {
        return runs(fox, class_1338.class);
    }

    @Test
    void fleesAnUntrustedPlayerButNotATrustedOneNorWhileAggressive() {
        FennecFox fox = TestGame.fox(world, 0.0, 0.0);
        TestGame.player(world, 6.0, 0.0);

        // With the player 6 blocks east, the fox starts fleeing within 4 ticks and heads past x
        // −10, on the far side from the player.
        TestGame.tickUntil(world, 4, () -> flees(fox));
        assertTrue(fox.method_5942().getTarget().field_1352 < -10.0);

        // A separate world holds a fox that trusts the player and one set aggressive; neither may
        // flee on any of 20 ticks.
        class_3218 calm = new class_3218(32L);
        FennecFox trusting = TestGame.fox(calm, 0.0, 0.0);
        FennecFox angry = TestGame.fox(calm, 0.0, 3.0);
        class_3222 friend = TestGame.player(calm, 6.0, 0.0);
        trusting.addTrustedUuid(friend.method_5667());
        angry.setAggressive(true);
        for (int i = 0; i < 20; ++i) {
            calm.tick();
            assertFalse(flees(trusting) || flees(angry));
        }
    }

    @Test
    void emptyMouthedFoxGoesForADroppedItemAndTakesIt() {
        FennecFox fox = TestGame.fox(world, 0.0, 0.0);
        // The item lies 6 blocks off, so the fox has to walk there; once the item entity is
        // removed the fox holds that item and its x is past 4.
        class_1542 egg = new class_1542(world, 6.0, 0.0, 0.0, new class_1799(class_1802.field_8803));
        world.method_8649(egg);

        TestGame.tickUntil(world, 100, egg::isRemoved);
        assertTrue(fox.method_6118(class_1304.field_6173).method_31574(class_1802.field_8803));
        assertTrue(fox.method_23317() > 4.0);
    }

    @Test
    void eatsFromARipeBushOnlyWhenMobGriefingIsOn() {
        class_2338 bush = new class_2338(2, 0, 0);
        // A bush with field_17000 at 3 sits two blocks off; after the fox eats, the property is 1,
        // and the fox holds one field_16998 item.
        world.method_8652(bush, class_2246.field_16999.method_9564().method_11657(class_3830.field_17000, 3), 2);
        FennecFox fox = TestGame.fox(world, 0.5, 0.5);

        TestGame.tickUntil(world, 200, () -> !fox.method_6118(class_1304.field_6173).method_7960());
        assertEquals(1, fox.method_6118(class_1304.field_6173).method_7947());
        assertTrue(fox.method_6118(class_1304.field_6173).method_31574(class_1802.field_16998));
        assertEquals(1, world.method_8320(bush).method_11654(class_3830.field_17000));
        // Searched within 4 blocks of the fox, exactly one item entity lies there, also
        // field_16998.
        List<class_1542> dropped = world.method_8390(class_1542.class, fox.method_5829().method_1009(4.0, 4.0, 4.0), item -> true);
        assertTrue(dropped.stream().allMatch(item -> item.method_6983().method_31574(class_1802.field_16998)));
        assertEquals(1, dropped.size());

        class_3218 tame = new class_3218(33L);
        // Same setup in another world with game rule field_19388 set false: after 200 ticks the
        // property is still 3 and the fox's hand is empty.
        tame.method_64395().set(class_1928.field_19388, false);
        tame.method_8652(bush, class_2246.field_16999.method_9564().method_11657(class_3830.field_17000, 3), 2);
        FennecFox idle = TestGame.fox(tame, 0.5, 0.5);
        for (int i = 0; i < 200; ++i) {
            tame.tick();
        }
        assertEquals(3, tame.method_8320(bush).method_11654(class_3830.field_17000));
        assertTrue(idle.method_6118(class_1304.field_6173).method_7960());
    }

    @Test
    void twoFoxesInLoveMakeAChildTrustedByTheBreeder() {
        FennecFox first = TestGame.fox(world, 0.0, 0.0);
        FennecFox second = TestGame.fox(world, 2.0, 0.0);
        class_3222 breeder = TestGame.player(world, 1.0, 1.0);
        // A 2-stack lets the breeder feed each fox once.
        breeder.method_5673(class_1304.field_6173, new class_1799(class_1802.field_16998, 2));
        first.method_5992(breeder, class_1268.field_5808);
        second.method_5992(breeder, class_1268.field_5808);
        // The breeder steps out of fleeing range.
        breeder.method_5808(40.0, 0.0, 0.0, 0.0F, 0.0F);

        // Done when a third FennecFox exists; the one that is neither parent is the child.
        TestGame.tickUntil(world, 200, () -> world.getEntities().stream().filter(FennecFox.class::isInstance).count() == 3);
        FennecFox child = (FennecFox) world.getEntities().stream().filter(entity -> entity instanceof FennecFox && entity != first && entity != second).findFirst().orElseThrow();
        // The child reports method_6109, its first trusted UUID is the breeder's, and both parents
        // get a breeding age above 5900 with love cleared.
        assertTrue(child.method_6109());
        assertEquals(breeder.method_5667(), child.getTrustedUuids().get(0));
        assertTrue(first.getBreedingAge() > 5900 && second.getBreedingAge() > 5900);
        assertFalse(first.isInLove() || second.isInLove());
        // The breeder's field_15410 stat reads 1, criterion field_1190 lists them, and a
        // class_1303 entity has been spawned.
        assertEquals(1, breeder.stats.get(class_3468.field_15410));
        assertTrue(class_174.field_1190.triggeredBy.contains(breeder));
        assertTrue(world.getEntities().stream().anyMatch(class_1303.class::isInstance));
    }

    /**
     * Asks the fox's goal selector whether a goal of the given class is running.
     */
    private static boolean runs(FennecFox fox, Class<?> goal) {
        return fox.getGoalSelector().isRunning(goal);
    }

    @Test
    void theOtherGoalsStartWhereTheGameWouldStartThem() {
        // Hurt by a chicken at x 2 through mobAttack, the fox runs class_1374 within 4 ticks and
        // heads to negative x, away from it.
        FennecFox hurt = TestGame.fox(world, 0.0, 0.0);
        class_1428 chicken = new class_1428(null, world);
        chicken.method_5808(2.0, 0.0, 0.0, 0.0F, 0.0F);
        hurt.method_64397(world, world.method_48963().mobAttack(chicken), 1.0F);
        TestGame.tickUntil(world, 4, () -> runs(hurt, class_1374.class));
        assertTrue(hurt.method_5942().getTarget().field_1352 < 0.0);

        class_3218 meadow = new class_3218(34L);
        // A trusted player 8 blocks off holding field_8504 starts class_1391, and within 40 ticks
        // the fox is closer than 3 blocks, squared distance under 9.
        FennecFox tempted = TestGame.fox(meadow, 0.0, 0.0);
        class_3222 friend = TestGame.player(meadow, 8.0, 0.0);
        tempted.addTrustedUuid(friend.method_5667());
        friend.method_5673(class_1304.field_6173, new class_1799(class_1802.field_8504));
        TestGame.tickUntil(meadow, 4, () -> runs(tempted, class_1391.class));
        TestGame.tickUntil(meadow, 40, () -> tempted.method_5858(friend) < 9.0);
        FennecFox baby = TestGame.fox(meadow, 0.0, -8.0);
        // After method_5614 with −24000, the fox named baby starts class_1353.
        baby.method_5614(-24000);
        TestGame.tickUntil(meadow, 4, () -> runs(baby, class_1353.class));
        FennecFox swimmer = TestGame.fox(meadow, -9.0, 9.0);
        // The swimmer is set sleeping in a field_10382 block; class_1347 starts and method_6113 is
        // false.
        meadow.method_8652(new class_2338(-9, 0, 9), class_2246.field_10382.method_9564(), 2);
        swimmer.setSleeping(true);
        TestGame.tickUntil(meadow, 4, () -> runs(swimmer, class_1347.class));
        assertFalse(swimmer.method_6113());
        // With the friend's hand set to field_8037, the tempted fox reaches method_24345 and then
        // runs class_1361, each within 1000 ticks.
        friend.method_5673(class_1304.field_6173, class_1799.field_8037);
        TestGame.tickUntil(meadow, 1000, () -> tempted.method_24345());
        TestGame.tickUntil(meadow, 1000, () -> runs(tempted, class_1361.class));

        class_3218 night = new class_3218(35L);
        // At night with one village point at block x 20, class_4018 starts and the target is that
        // block's centre, 20 + 0.5 = 20.5.
        night.day = false;
        night.villagePoints.add(new class_2338(20, 0, 0));
        FennecFox wanderer = TestGame.fox(night, 0.0, 0.0);
        TestGame.tickUntil(night, 4000, () -> runs(wanderer, class_4018.class));
        assertEquals(20.5, wanderer.method_5942().getTarget().field_1352);

        class_3218 storm = new class_3218(36L);
        // Thunder plus a 7 by 7 roof of field_16999 at y 3 over x 2 to 8, z −3 to 3; the target
        // block must be strictly inside, x 3 to 7 and z −2 to 2.
        storm.thundering = true;
        for (int x = 2; x <= 8; ++x) {
            for (int z = -3; z <= 3; ++z) {
                storm.method_8652(new class_2338(x, 3, z), class_2246.field_16999.method_9564(), 2);
            }
        }
        FennecFox sheltering = TestGame.fox(storm, 0.0, 0.0);
        TestGame.tickUntil(storm, 400, () -> runs(sheltering, class_1344.class));
        class_2338 shade = class_2338.method_49637(sheltering.method_5942().getTarget().field_1352, 0.0, sheltering.method_5942().getTarget().field_1350);
        assertTrue(shade.x() > 2 && shade.x() < 8 && Math.abs(shade.z()) < 3, "shade at " + shade);
    }
}
