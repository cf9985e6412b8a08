package com.galsato.fennecfox;

import java.io.IOException;
import java.nio.file.Files;
import java.util.function.BooleanSupplier;

import com.galsato.fennecfox.mob.FennecFox;
import com.galsato.fennecfox.setup.Registrations;

import net.fabricmc.loader.launch.Launcher;
import net.minecraft.class_1937;
import net.minecraft.class_3222;
import net.minecraft.class_3730;

/** Starts the mod once, as the launcher does on a client, and puts foxes and players in worlds. */
public final class TestGame {
    private static boolean loaded;

    private TestGame() {
    }

    public static synchronized void load() {
        if (!loaded) {
            try {
                Launcher.main(new String[]{"client", Files.createTempDirectory("fennecfox-game").toString()});
            } catch (IOException | ReflectiveOperationException e) {
                throw new IllegalStateException(e);
            }
            loaded = true;
        }
    }

    /** A fox made through the registered type, standing at (x, 0, z). */
    public static FennecFox fox(class_1937 world, double x, double z) {
        load();
        FennecFox fox = Registrations.MOB.method_5883(world, class_3730.field_16466);
        fox.method_5808(x, 0.0, z, 0.0F, 0.0F);
        world.method_8649(fox);
        return fox;
    }

    public static class_3222 player(class_1937 world, double x, double z) {
        class_3222 player = new class_3222(world);
        player.method_5808(x, 0.0, z, 0.0F, 0.0F);
        world.method_8649(player);
        return player;
    }

    /** Ticks the world until the condition holds and returns the ticks taken; fails past maxTicks. */
    public static int tickUntil(class_1937 world, int maxTicks, BooleanSupplier condition) {
        for (int ticks = 0; ticks <= maxTicks; ++ticks) {
            if (condition.getAsBoolean()) {
                return ticks;
            }
            world.tick();
        }
        throw new AssertionError("Not reached within " + maxTicks + " ticks");
    }
}
