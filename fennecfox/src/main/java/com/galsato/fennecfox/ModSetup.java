/*
 * Common initialization runs in this order: load config values, register items, add the spawn egg
 * to an item group, bind the mob's default attributes, then add natural spawns and placement
 * rules. Biome spawning reads ModConfigs.BIOMES, and spawn weight and group size come from WEIGHT,
 * MIN and MAX. Configs are registered first because the spawn code below reads those fields.
 */
package com.galsato.fennecfox;

import com.galsato.fennecfox.mob.FennecFox;
import com.galsato.fennecfox.setup.Registrations;
import com.galsato.fennecfox.setup.config.ModConfigs;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.biome.v1.BiomeModifications;
import net.fabricmc.fabric.api.biome.v1.BiomeSelectors;
import net.fabricmc.fabric.api.itemgroup.v1.ItemGroupEvents;
import net.fabricmc.fabric.api.object.builder.v1.entity.FabricDefaultAttributeRegistry;
import net.minecraft.class_1311;
import net.minecraft.class_1317;
import net.minecraft.class_1959;
import net.minecraft.class_2902;
import net.minecraft.class_2960;
import net.minecraft.class_5321;
import net.minecraft.class_7706;
import net.minecraft.class_7924;
import net.minecraft.class_9169;

import org.jetbrains.annotations.Nullable;

public class ModSetup implements ModInitializer {
    public static final String MODID = "fennecfox";

    @Override
    public void onInitialize() {

        ModConfigs.registerConfigs();

        Registrations.registerModItems();

        ItemGroupEvents.modifyEntriesEvent(class_7706.field_40205).register(entries -> {
            entries.method_45421(Registrations.SPAWN_EGG);
        });

        FabricDefaultAttributeRegistry.register(Registrations.MOB, FennecFox.createAttributes());

        // Only the exact text "empty" selects every biome. Any other value, including a blank one,
        // goes through the list branch.
        if (ModConfigs.BIOMES.equals("empty")) {
            BiomeModifications.addSpawn(BiomeSelectors.all(), class_1311.field_6294, Registrations.MOB, ModConfigs.WEIGHT, ModConfigs.MIN, ModConfigs.MAX);
        }else {
            // The list is split on commas, and getBiome trims each entry. Each entry adds its own
            // spawn, so a repeated biome is added twice.
            String[] spawnInBiomesList = ModConfigs.BIOMES.split(",");
            for (String biome : spawnInBiomesList) {
                // An entry is added only when both getBiome and the selector built from its key
                // are non-null, so other entries still apply.
                if(getBiome(biome) != null){
                    if(BiomeSelectors.includeByKey(getBiome(biome)) != null){
                        BiomeModifications.addSpawn(BiomeSelectors.includeByKey(getBiome(biome)), class_1311.field_6294, Registrations.MOB, ModConfigs.WEIGHT, ModConfigs.MIN, ModConfigs.MAX);
                    }
                }
            }
        }

        // Placement rules are registered once for the mob type, whichever biome branch ran above,
        // with checkModMobSpawnRules as the spawn predicate.
        class_1317.method_20637(Registrations.MOB, class_9169.field_48742, class_2902.class_2903.field_13203, FennecFox::checkModMobSpawnRules);
    }

    @Nullable
    public static class_5321<class_1959> getBiome(String unformattedBiomeName) {
        // The trimmed text is parsed as an identifier and wrapped as a key in the
        // class_7924.field_41236 registry. The result is marked nullable, and the loop above
        // checks for null before using it.
        return class_5321.method_29179(class_7924.field_41236, class_2960.method_12829(unformattedBiomeName.trim()));
    }
}
