// Stand-in for Fabric API's BiomeModifications: records each spawn added to the biomes a selector picks.
package net.fabricmc.fabric.api.biome.v1;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;

import net.minecraft.class_1299;
import net.minecraft.class_1311;

public final class BiomeModifications {
    public static final List<Spawn> SPAWNS = new ArrayList<>();

    /**
     * Only adds the spawn to SPAWNS, whereas Fabric API applies it to every selected biome.
     */
    public static void addSpawn(Predicate<BiomeSelectionContext> biomeSelector, class_1311 spawnGroup, class_1299<?> entityType, int weight, int minGroupSize, int maxGroupSize) {
        SPAWNS.add(new Spawn(biomeSelector, spawnGroup, entityType, weight, minGroupSize, maxGroupSize));
    }

    public record Spawn(Predicate<BiomeSelectionContext> selector, class_1311 group, class_1299<?> type, int weight, int min, int max) {
    }
}
