/*
 * Client-side tests for the fox renderer and model. TestGame.load runs once before all tests, and
 * renderer then builds a FennecFoxRenderer from the factory registered for Registrations.MOB. The
 * tests check that registration and the model layers, the render state extracted from a fox, where
 * one drawn frame puts the held item for adult and baby, the part poses the model sets for each
 * state, and the pitch tilt, checked standing and walking. Positions are compared with
 * assertVector, which allows 1.0E-5 on each component.
 */
package com.galsato.fennecfox.mob;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.galsato.fennecfox.TestGame;
import com.galsato.fennecfox.setup.Registrations;

import org.joml.Matrix4f;
import org.joml.Vector3f;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import net.fabricmc.fabric.api.client.rendering.v1.EntityModelLayerRegistry;
import net.fabricmc.fabric.api.client.rendering.v1.EntityRendererRegistry;
import net.minecraft.class_10442;
import net.minecraft.class_1304;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1937;
import net.minecraft.class_4587;
import net.minecraft.class_4597;
import net.minecraft.class_5599;
import net.minecraft.class_5617;
import net.minecraft.class_630;

class FennecFoxRenderingTest {
    /**
     * A class_4597 with nothing overridden; the tests read the item position from the pose kept on
     * the state, not from anything drawn into buffers.
     */
    private static final class_4597 NO_BUFFERS = new class_4597() {
    };

    @BeforeAll
    static void startClient() {
        // renderer() looks its factory up in EntityRendererRegistry.FACTORIES, which must be
        // filled by this before any test runs.
        TestGame.load();
    }

    @SuppressWarnings("unchecked")
    private static FennecFoxRenderer renderer() {
        // Unchecked cast from the registry's map; the factory is called with a new context built
        // from new class_5599 and class_10442.
        class_5617<FennecFox> factory = (class_5617<FennecFox>) EntityRendererRegistry.FACTORIES.get(Registrations.MOB);
        return (FennecFoxRenderer) factory.method_32166(new class_5617.class_5618(new class_5599(), new class_10442()));
    }

    /** Draws one frame of the fox and returns where its held item was drawn, or null. */
    private static Vector3f itemPositionInFrame(FennecFoxRenderer renderer, FennecFoxRenderState state) {
        class_4587 matrices = new class_4587();
        // Afterwards the matrix stack must be back at depth 1, so each push in the render is
        // popped; drawnPose is null when no item was drawn.
        renderer.method_3936(state, matrices, NO_BUFFERS, 0xF000F0);
        assertEquals(1, matrices.depth());
        Matrix4f pose = state.field_55308.drawnPose;
        return pose == null ? null : pose.getTranslation(new Vector3f());
    }

    @Test
    void clientStartRegistersTheRendererFactoryAndBothModelLayers() {
        FennecFoxRenderer renderer = renderer();
        // The texture for the state from method_55269 resolves to the fennecfox texture path.
        assertEquals("fennecfox:textures/entity/fennecfox/fennecfox.png", renderer.method_3885(renderer.method_55269()).toString());

        // Taking the baby layer out of the shared registry makes construction throw, naming the
        // missing layer; finally puts it back so later tests still find it.
        EntityModelLayerRegistry.TexturedModelDataProvider babyLayer = EntityModelLayerRegistry.PROVIDERS.remove(FennecFoxModel.BABY_LAYER_LOCATION);
        try {
            IllegalArgumentException missing = assertThrows(IllegalArgumentException.class, FennecFoxRenderingTest::renderer);
            assertTrue(missing.getMessage().contains("fennecfox:fennecfox_baby#main"));
        } finally {
            EntityModelLayerRegistry.PROVIDERS.put(FennecFoxModel.BABY_LAYER_LOCATION, babyLayer);
        }
    }

    @Test
    void oneFrameCarriesTheFoxStateAndDrawsItsItemAtTheHeadWithAdultOrBabyOffset() {
        class_1937 world = new class_1937(true, 3L);
        FennecFox adult = TestGame.fox(world, 0.0, 0.0);
        adult.method_5673(class_1304.field_6173, new class_1799(class_1802.field_8687));
        // The flags are set, one tick runs through method_5773, then method_24346(true) follows;
        // the state shows walking, chasing and sitting, and not sleeping, sneaking or field_53457.
        adult.setWalking(true);
        adult.setChasing(true);
        adult.setRollingHead(true);
        adult.method_5773();
        adult.method_24346(true);
        FennecFoxRenderer renderer = renderer();

        FennecFoxRenderState state = renderer.method_62425(adult, 1.0F);
        assertTrue(state.walking && state.chasing && state.sitting);
        assertFalse(state.sleeping || state.inSneakingPose || state.field_53457);
        // After one tick of rolling, headRoll is 0.4 × 0.11 × π ≈ 0.1382.
        assertEquals(0.4F * 0.11F * (float) Math.PI, state.headRoll, 1.0E-6F);
        // A sleeping flag set later shows up in a newly extracted state.
        adult.setSleeping(true);
        assertTrue(renderer.method_62425(adult, 1.0F).sleeping);
        // Head pivot (-1, 17.5, -3) / 16 plus the adult mouth offset (0.06, 0.11, -0.5), lowered by
        // 1.501, scaled by 0.7, then flipped and turned round by the body yaw of 0.
        state.headRoll = 0.0F;
        // With headRoll 0 and sitting off the item follows the plain head pose; for y, (17.5/16 +
        // 0.11 − 1.501) × 0.7 = −0.208075, flipped to 0.208075.
        state.sitting = false;
        assertVector(new Vector3f(-0.00175F, 0.208075F, 0.48125F), itemPositionInFrame(renderer, state));

        FennecFox baby = TestGame.fox(world, 2.0, 0.0);
        // With age −24000 and crouching, the state has field_53457 and inSneakingPose set and
        // bodyRotationHeightOffset 0.2; sneaking is turned off again before drawing.
        baby.method_5614(-24000);
        baby.method_5673(class_1304.field_6173, new class_1799(class_1802.field_8687));
        baby.setCrouching(true);
        baby.method_5773();
        FennecFoxRenderState babyState = renderer.method_62425(baby, 1.0F);
        assertTrue(babyState.field_53457 && babyState.inSneakingPose);
        assertEquals(0.2F, babyState.bodyRotationHeightOffset, 1.0E-6F);
        babyState.inSneakingPose = false;
        // The baby head sits 2 lower and 4 further back, and the item is scaled by 0.75 there.
        assertVector(new Vector3f(-0.01225F, 0.145075F, 0.21875F), itemPositionInFrame(renderer, babyState));

        FennecFox emptyMouthed = TestGame.fox(world, 4.0, 0.0);
        // A fox with nothing in field_6173 leaves drawnPose null.
        assertNull(itemPositionInFrame(renderer, renderer.method_62425(emptyMouthed, 1.0F)));
    }

    @Test
    void posesFollowTheRenderState() {
        FennecFoxModel model = renderer().method_4038();
        // Parts are fetched by name from the root so their fields can be read after each
        // method_2819 call.
        class_630 body = model.getRootPart().method_32086("body");
        class_630 hindLeg = model.getRootPart().method_32086("righthindleg");
        FennecFoxRenderState state = new FennecFoxRenderState();

        // Sleeping hides the hind leg and sets the body's field_3674 to −π/2 and the head's
        // field_3675 to −2π/3.
        state.sleeping = true;
        model.method_2819(state);
        assertFalse(hindLeg.field_3665);
        assertEquals(-1.5707964F, body.field_3674);
        assertEquals(-2.0943952F, model.head.field_3675);

        state.sleeping = false;
        // Sitting shows the hind leg again, with field_3654 at −5π/12 (−75°) on the leg and π/6
        // (30°) on the body.
        state.sitting = true;
        model.method_2819(state);
        assertTrue(hindLeg.field_3665);
        assertEquals(-1.3089969F, hindLeg.field_3654);
        assertEquals(0.5235988F, body.field_3654);

        state.sitting = false;
        // Sneaking with bodyRotationHeightOffset 2.5 puts field_3656 of both body and head at 20.
        state.inSneakingPose = true;
        state.bodyRotationHeightOffset = 2.5F;
        model.method_2819(state);
        assertEquals(20.0F, body.field_3656);
        assertEquals(20.0F, model.head.field_3656);

        state.inSneakingPose = false;
        // With field_53457 and headRoll 0.3, headRoll is copied into the head's field_3674,
        // alongside the fixed head and leg values.
        state.field_53457 = true;
        state.headRoll = 0.3F;
        model.method_2819(state);
        assertEquals(19.5F, model.head.field_3656);
        assertEquals(1.0F, model.head.field_3655);
        assertEquals(21.0F, hindLeg.field_3656);
        assertEquals(0.3F, model.head.field_3674);
    }

    @Test
    void modelIsTiltedByThePitchOnlyWhileChasingOrWalking() {
        FennecFoxRenderer renderer = renderer();
        FennecFoxRenderState state = new FennecFoxRenderState();
        // With field_53448 at 30, walking turns (0, 0, 1) into (0, sin 30°, −cos 30°) = (0, 0.5,
        // −0.866).
        state.field_53448 = 30.0F;
        Vector3f forward = new Vector3f(0.0F, 0.0F, 1.0F);

        class_4587 still = new class_4587();
        // Not walking, forward is only turned round to (0, 0, −1), with no tilt.
        renderer.method_4058(state, still, 0.0F, 1.0F);
        assertVector(new Vector3f(0.0F, 0.0F, -1.0F), still.pose().transformDirection(new Vector3f(forward)));

        state.walking = true;
        class_4587 walking = new class_4587();
        renderer.method_4058(state, walking, 0.0F, 1.0F);
        Vector3f tilted = walking.pose().transformDirection(new Vector3f(forward));
        assertEquals(0.5F, tilted.y, 1.0E-5F);
        assertEquals(-0.8660254F, tilted.z, 1.0E-5F);
    }

    private static void assertVector(Vector3f expected, Vector3f actual) {
        // JOML's equals with a delta compares each component within 1.0E-5, and the message is
        // built only on failure.
        assertTrue(expected.equals(actual, 1.0E-5F), () -> "expected " + expected + " but was " + actual);
    }
}
