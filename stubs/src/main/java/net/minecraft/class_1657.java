// Stand-in for Minecraft 1.21.4 PlayerEntity (class_1657): abilities, spectating, sneaking and statistics.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public abstract class class_1657 extends class_1309 {
    public final Map<class_2960, Integer> stats = new HashMap<>();
    public boolean spectator;
    public boolean sneaking;
    private final class_1656 abilities = new class_1656();

    protected class_1657(class_1937 world) {
        // Passes a null entity type, where the game passes the player type.
        super(null, world);
    }

    public class_1656 method_31549() {
        return abilities;
    }

    public boolean method_7337() {
        return abilities.field_7477;
    }

    @Override
    public boolean method_7325() {
        return spectator;
    }

    @Override
    public boolean method_21751() {
        return sneaking;
    }

    public void method_7281(class_2960 stat) {
        stats.merge(stat, 1, Integer::sum);
    }
}
