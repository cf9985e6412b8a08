/*
 * Unit tests that drive single FennecFox instances through taming, feeding, sitting, damage,
 * saving, spawning, eating, item pickup, breeding, sounds, death and type lookup, each on a world
 * built with TestGame helpers. Most tests act on the fox directly, through interaction, damage or
 * ticks, and then read back what the test world records: the status bytes gathered by statusesOf,
 * the sounds list and any item entities spawned. Chance-based behaviour is checked over many foxes
 * against a wide band around the expected rate, not against an exact count. Two tests also build a
 * world named client to check what the same calls do there.
 */
package com.galsato.fennecfox.mob;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;
import java.util.Set;
import java.util.UUID;

import com.galsato.fennecfox.TestGame;
import com.galsato.fennecfox.setup.Registrations;

import org.junit.jupiter.api.Test;

import net.minecraft.class_1266;
import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1304;
import net.minecraft.class_1317;
import net.minecraft.class_1542;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1937;
import net.minecraft.class_1959;
import net.minecraft.class_2246;
import net.minecraft.class_2338;
import net.minecraft.class_2392;
import net.minecraft.class_2487;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_3417;
import net.minecraft.class_3730;
import net.minecraft.class_5819;
import net.minecraft.class_6880;
import net.minecraft.class_6908;

class FennecFoxBehaviourTest {
    /**
     * JUnit makes a new test instance for each test method by default, so each test starts with
     * its own world and its own recorded sounds and statuses.
     */
    private final class_3218 world = new class_3218(11L);

    /**
     * Puts the stack in the player's field_6173 slot and hands back the same object, so a test can
     * later read its count to see how much was used.
     */
    private static class_1799 heldBy(class_3222 player, class_1799 stack) {
        player.method_5673(class_1304.field_6173, stack);
        return stack;
    }

    /**
     * Keeps only the status bytes the world recorded for this fox, in recording order, so a test
     * can compare the exact sequence, such as a single 7 after a successful taming try.
     */
    private List<Byte> statusesOf(FennecFox fox) {
        return world.statuses.stream().filter(status -> status.entity() == fox).map(class_1937.Status::status).toList();
    }

    @Test
    void tamingTakesOneFoodPerTryAndSucceedsOnAOneInThreeRoll() {
        class_3222 player = TestGame.player(world, 1.0, 0.0);
        class_1799 rabbits = heldBy(player, new class_1799(class_1802.field_8504, 64));
        // Sixty fresh foxes get one try each; at one in three about 20 should tame, and the band
        // of 11 to 29 leaves room for the rolls.
        int tamed = 0;
        for (int i = 0; i < 60; ++i) {
            FennecFox fox = TestGame.fox(world, 0.0, i);
            // Every try returns field_5812 whether or not it tames, so the recorded status tells
            // the outcome: 7 on success, 6 on failure.
            assertSame(class_1269.field_5812, fox.method_5992(player, class_1268.field_5808));
            if (fox.method_6181()) {
                ++tamed;
                assertTrue(fox.method_6171(player) && fox.method_24345() && fox.canTrust(player.method_5667()));
                assertEquals(List.of((byte) 7), statusesOf(fox));
            } else {
                assertEquals(List.of((byte) 6), statusesOf(fox));
            }
        }
        assertTrue(tamed > 10 && tamed < 30, "tamed " + tamed);
        // Each try used one item, whatever the outcome: 64 − 60 = 4 left.
        assertEquals(4, rabbits.method_7947());

        FennecFox wild = TestGame.fox(world, 3.0, 0.0);
        // With the player's field_7477 flag set, tries take nothing, so the count stays at 4, and
        // ten of them are enough here to tame the wild fox.
        player.method_31549().field_7477 = true;
        for (int i = 0; i < 10; ++i) {
            wild.method_5992(player, class_1268.field_5808);
        }
        assertEquals(4, rabbits.method_7947());
        assertTrue(wild.method_6181());

        // In the world named client the call returns field_21466 while holding the field_8752 item
        // and field_5811 while holding the field_8153 item.
        class_1937 client = new class_1937(true, 5L);
        FennecFox seen = TestGame.fox(client, 0.0, 0.0);
        class_3222 viewer = TestGame.player(client, 1.0, 0.0);
        heldBy(viewer, new class_1799(class_1802.field_8752));
        assertSame(class_1269.field_21466, seen.method_5992(viewer, class_1268.field_5808));
        heldBy(viewer, new class_1799(class_1802.field_8153));
        assertSame(class_1269.field_5811, seen.method_5992(viewer, class_1268.field_5808));
    }

    @Test
    void tameFoxIsHealedByFoodAndOnlyItsOwnerTogglesSitting() {
        FennecFox fox = TestGame.fox(world, 0.0, 0.0);
        class_3222 owner = TestGame.player(world, 1.0, 0.0);
        class_3222 stranger = TestGame.player(world, -1.0, 0.0);
        // After method_6170 with owner, the 5 generic damage takes the fox from 8 down to 3,
        // leaving room for food to heal it.
        fox.method_6170(owner);
        fox.method_64397(world, world.method_48963().generic(), 5.0F);
        class_1799 stew = heldBy(owner, new class_1799(class_1802.field_8308, 2));

        // Hurt, the first use eats one stew and brings health back to 8 without changing
        // method_24345.
        assertSame(class_1269.field_5812, fox.method_5992(owner, class_1268.field_5808));
        assertEquals(8.0F, fox.method_6032());
        assertEquals(1, stew.method_7947());
        assertFalse(fox.method_24345());

        // At full health the second use leaves the stack at 1 and flips method_24345 instead.
        fox.method_5992(owner, class_1268.field_5808);
        assertTrue(fox.method_24345());
        assertEquals(1, stew.method_7947());
        // A stranger's use leaves method_24345 unchanged, even while holding the item that tames
        // wild foxes.
        heldBy(stranger, new class_1799(class_1802.field_8504));
        fox.method_5992(stranger, class_1268.field_5808);
        assertTrue(fox.method_24345());
    }

    @Test
    void berryBushDamageIsRefusedAndOtherDamageTaken() {
        FennecFox fox = TestGame.fox(world, 0.0, 0.0);

        // The method_48835 source is refused: false comes back and health stays at its starting 8.
        assertFalse(fox.method_64397(world, world.method_48963().method_48835(), 3.0F));
        assertEquals(8.0F, fox.method_6032());
        // A generic hit of 3 lands, 8 − 3 = 5, and field_18061 is the last sound played.
        assertTrue(fox.method_64397(world, world.method_48963().generic(), 3.0F));
        assertEquals(5.0F, fox.method_6032());
        assertEquals(class_3417.field_18061, world.sounds.get(world.sounds.size() - 1).sound());
    }

    @Test
    void savedFoxLoadsWithItsTrustedPlayersAndStates() {
        FennecFox saved = TestGame.fox(world, 0.0, 0.0);
        UUID owner = UUID.randomUUID();
        UUID friend = UUID.randomUUID();
        saved.addTrustedUuid(owner);
        saved.addTrustedUuid(friend);
        saved.setSleeping(true);
        saved.setCrouching(true);
        class_2487 nbt = new class_2487();
        // method_5652 writes the fox into the compound, and method_5749 on a second fox reads it
        // back.
        saved.method_5652(nbt);

        FennecFox loaded = TestGame.fox(world, 2.0, 0.0);
        loaded.method_5749(nbt);
        // Trusted UUIDs come back in the order they were added, and the flags set through
        // setSleeping and setCrouching read true again, while method_24345 stays false.
        assertEquals(List.of(owner, friend), loaded.getTrustedUuids());
        assertTrue(loaded.method_6113() && loaded.method_18276());
        assertFalse(loaded.method_24345());
    }

    @Test
    void naturalSpawnNeedsARabbitSpawnableBlockBelowInDaylight() {
        class_2338 pos = new class_2338(0, 0, 0);
        // Only the block below pos, from method_10074, changes between the two checks, so it alone
        // decides the result.
        world.method_8652(pos.method_10074(), class_2246.field_10477.method_9564(), 2);
        // Both checks get a random source built from 1L, so the rolls can't explain the different
        // answers.
        assertTrue(class_1317.canSpawn(Registrations.MOB, world, class_3730.field_16466, pos, new class_5819(1L)));

        world.method_8652(pos.method_10074(), class_2246.field_16999.method_9564(), 2);
        assertFalse(class_1317.canSpawn(Registrations.MOB, world, class_3730.field_16466, pos, new class_5819(1L)));
    }

    @Test
    void firstSpawnGivesAboutOneFoxInFiveAnItemFromItsList() {
        List<class_1792> items = List.of(class_1802.field_8687, class_1802.field_8803, class_1802.field_8073, class_1802.field_8245,
                class_1802.field_8861, class_1802.field_8745, class_1802.field_8153);
        int holding = 0;
        // With 200 foxes at about one in five, around 40 should hold something; the check accepts
        // 21 to 59.
        for (int i = 0; i < 200; ++i) {
            FennecFox fox = TestGame.fox(world, i, 0.0);
            // Each fox runs method_5943 once, with reason field_16466 and null data, and only what
            // ends up in field_6173 is checked.
            fox.method_5943(world, new class_1266(), class_3730.field_16466, null);
            class_1799 held = fox.method_6118(class_1304.field_6173);
            if (!held.method_7960()) {
                ++holding;
                // Any held item must be one of the seven in the list.
                assertTrue(items.contains(held.getItem()));
            }
        }
        assertTrue(holding > 20 && holding < 60, "holding " + holding);
    }

    @Test
    void heldFoodIsEatenAfterSixHundredTicks() {
        FennecFox fox = TestGame.fox(world, 0.0, 0.0);
        fox.method_5673(class_1304.field_6173, new class_1799(class_1802.field_16998));

        // At field_6012 600 the item is still held; the very next tick empties the hand and
        // records status 45.
        TestGame.tickUntil(world, 600, () -> fox.field_6012 == 600);
        assertFalse(fox.method_6118(class_1304.field_6173).method_7960());
        world.tick();
        assertTrue(fox.method_6118(class_1304.field_6173).method_7960());
        assertTrue(statusesOf(fox).contains((byte) 45));

        // On the client, handling status 45 while holding the item makes eight particles, each a
        // class_2392 whose stack is that same item.
        class_1937 client = new class_1937(true, 5L);
        FennecFox seen = TestGame.fox(client, 0.0, 0.0);
        seen.method_5673(class_1304.field_6173, new class_1799(class_1802.field_16998));
        seen.method_5711((byte) 45);
        assertEquals(8, client.particles.size());
        assertTrue(client.particles.stream().allMatch(particle -> ((class_2392) particle).stack().method_31574(class_1802.field_16998)));
    }

    @Test
    void pickingUpAStackKeepsOneDropsTheRestAndSpitsTheOldItem() {
        FennecFox fox = TestGame.fox(world, 0.0, 0.0);
        // The fox starts holding a field_8153 item so the swap can be seen.
        fox.method_5673(class_1304.field_6173, new class_1799(class_1802.field_8153));
        class_1542 rabbits = new class_1542(world, 0.0, 0.0, 0.0, new class_1799(class_1802.field_8504, 5));
        world.method_8649(rabbits);

        // One tick is enough: of the 5-stack the fox keeps 1, the other 4 lie as one item entity,
        // and the old item is spat out with method_6977 set.
        world.tick();
        class_1799 held = fox.method_6118(class_1304.field_6173);
        assertTrue(held.method_31574(class_1802.field_8504) && held.method_7947() == 1);
        assertTrue(rabbits.isRemoved());
        // Dropped items are looked for in the fox's box grown by 3 each way.
        List<class_1542> dropped = world.method_8390(class_1542.class, fox.method_5829().method_1009(3.0, 3.0, 3.0), item -> true);
        assertTrue(dropped.stream().anyMatch(item -> item.method_6983().method_31574(class_1802.field_8504) && item.method_6983().method_7947() == 4));
        assertTrue(dropped.stream().anyMatch(item -> item.method_6983().method_31574(class_1802.field_8153) && item.method_6977()));

        // With the fox already holding the field_8504 item, a newly dropped field_8752 item is
        // still lying there after a tick.
        class_1542 moreFood = new class_1542(world, 0.0, 0.0, 0.0, new class_1799(class_1802.field_8752));
        world.method_8649(moreFood);
        world.tick();
        assertFalse(moreFood.isRemoved());
    }

    @Test
    void breedingItemsFeedTheFoxAndAnOwnedParentsChildIsTameWithThatOwner() {
        FennecFox parent = TestGame.fox(world, 0.0, 0.0);
        class_3222 owner = TestGame.player(world, 1.0, 0.0);
        // method_6481 accepts the two listed items but not field_8504, the item that tames in the
        // first test.
        assertTrue(parent.method_6481(new class_1799(class_1802.field_8073)) && parent.method_6481(new class_1799(class_1802.field_28659)));
        assertFalse(parent.method_6481(new class_1799(class_1802.field_8504)));
        // Feeding from a stack of 3 uses one, leaving 2, and field_18060 is the last sound played.
        class_1799 berries = heldBy(owner, new class_1799(class_1802.field_16998, 3));
        assertSame(class_1269.field_5812, parent.method_5992(owner, class_1268.field_5808));
        assertEquals(2, berries.method_7947());
        assertEquals(class_3417.field_18060, world.sounds.get(world.sounds.size() - 1).sound());

        parent.method_6170(owner);
        // method_5613 gets a second fox as partner; the child comes out with method_6181 true and
        // method_6139 returning the owner's UUID.
        FennecFox child = (FennecFox) parent.method_5613(world, TestGame.fox(world, 2.0, 0.0));
        assertTrue(child.method_6181());
        assertEquals(owner.method_5667(), child.method_6139());
        // After method_18249 with the owner and the child, the child trusts the owner's UUID.
        parent.method_18249(owner, child);
        assertTrue(child.canTrust(owner.method_5667()));
    }

    @Test
    void foxScreechesAtNightOnlyWithNobodyNearAndSleepsQuietly() {
        FennecFox fox = TestGame.fox(world, 0.0, 0.0);
        // With day off and no player in the world, 100 calls to method_5966 must play field_18265
        // at volume 2.0 at least once.
        world.day = false;
        for (int i = 0; i < 100; ++i) {
            fox.method_5966();
        }
        assertTrue(world.sounds.stream().anyMatch(sound -> sound.sound() == class_3417.field_18265 && sound.volume() == 2.0F));

        // With the list cleared and a player 10 blocks off, none of 100 calls to method_5994 may
        // give field_18265.
        world.sounds.clear();
        TestGame.player(world, 10.0, 0.0);
        for (int i = 0; i < 100; ++i) {
            assertNotEquals(class_3417.field_18265, fox.method_5994());
        }
        // Once sleeping, method_5994 gives field_18062.
        fox.setSleeping(true);
        assertEquals(class_3417.field_18062, fox.method_5994());
    }

    @Test
    void deathDropsTheHeldItemAndFallsHurtByHalfTheExcessOverFive() {
        FennecFox fox = TestGame.fox(world, 0.0, 0.0);
        // Placed at y 9 and ticked until method_24828 holds, it ends at 6 health, matching 8 − (9
        // − 5) / 2.
        fox.method_5808(0.0, 9.0, 0.0, 0.0F, 0.0F);
        TestGame.tickUntil(world, 100, fox::method_24828);
        assertEquals(6.0F, fox.method_6032());

        fox.method_5673(class_1304.field_6173, new class_1799(class_1802.field_8687));
        // 20 generic damage against 6 health kills it; the held item then leaves the slot, shows
        // up as an item entity, and field_18059 is the last sound.
        fox.method_64397(world, world.method_48963().generic(), 20.0F);
        assertTrue(fox.method_6118(class_1304.field_6173).method_7960());
        assertTrue(world.getEntities().stream().anyMatch(entity -> entity instanceof class_1542 item && item.method_6983().method_31574(class_1802.field_8687)));
        assertEquals(class_3417.field_18059, world.sounds.get(world.sounds.size() - 1).sound());
    }

    @Test
    void typeLookupsFallBackToRed() {
        // Unknown names and ids fall back to RED: "blue" and id 7 both give it, while "snow" and
        // id 1 give SNOW.
        assertEquals(FennecFox.Type.SNOW, FennecFox.Type.byName("snow"));
        assertEquals(FennecFox.Type.RED, FennecFox.Type.byName("blue"));
        assertEquals(FennecFox.Type.SNOW, FennecFox.Type.fromId(1));
        assertEquals(FennecFox.Type.RED, FennecFox.Type.fromId(7));
        // A biome entry tagged field_41756 maps to SNOW; with no tags it maps to RED.
        assertEquals(FennecFox.Type.SNOW, FennecFox.Type.fromBiome(new class_6880<>(new class_1959(), Set.of(class_6908.field_41756))));
        assertEquals(FennecFox.Type.RED, FennecFox.Type.fromBiome(new class_6880<>(new class_1959(), Set.of())));
    }
}
