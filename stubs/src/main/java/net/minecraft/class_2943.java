// Stand-in for Minecraft 1.21.4 TrackedDataHandlerRegistry (class_2943).
package net.minecraft;

import java.util.Optional;
import java.util.UUID;

public class class_2943 {
    /**
     * These handlers encode nothing, unlike the game's.
     */
    public static final class_2941<Byte> field_13319 = new class_2941<>() {
    };
    public static final class_2941<Optional<UUID>> field_13313 = new class_2941<>() {
    };
}
