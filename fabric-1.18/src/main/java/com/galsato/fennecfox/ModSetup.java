/*
 * Entry point run once at mod initialization. It loads the config first, because the spawn setup
 * below reads `BIOMES`, `WEIGHT`, `MIN` and `MAX` from it. It then registers the entity and its
 * item and gives the entity default attributes. Next it adds natural spawns, either everywhere or
 * only in the biomes named in the comma-separated config string. Last, it registers the spawn
 * placement check in `FennecFox`.
 */
package com.galsato.fennecfox;

import com.galsato.fennecfox.mob.FennecFox;
import com.galsato.fennecfox.setup.Registrations;
import com.galsato.fennecfox.setup.config.ModConfigs;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.biome.v1.BiomeModifications;
import net.fabricmc.fabric.api.biome.v1.BiomeSelectors;
import net.fabricmc.fabric.api.object.builder.v1.entity.FabricDefaultAttributeRegistry;
import net.fabricmc.fabric.mixin.object.builder.SpawnRestrictionAccessor;
import net.minecraft.class_1311;
import net.minecraft.class_1317;
import net.minecraft.class_1959;
import net.minecraft.class_2378;
import net.minecraft.class_2902;
import net.minecraft.class_2960;
import net.minecraft.class_5321;

import org.jetbrains.annotations.Nullable;

public class ModSetup implements ModInitializer {

    public static final String MODID = "fennecfox";

    public void onInitialize() {

       
		ModConfigs.registerConfigs();

       
        // The first call into `Registrations` runs its static initializers, so `MOB` and
        // `SPAWN_EGG` exist before the attribute and spawn calls below read `Registrations.MOB`.
        Registrations.registerModItems();

		
        FabricDefaultAttributeRegistry.register(Registrations.MOB, FennecFox.createAttributes());

		// The literal "empty" in the config means no biome list was given, so spawns are added
		// with `BiomeSelectors.all()`.
		if (ModConfigs.BIOMES.equals("empty")) {
            BiomeModifications.addSpawn(
                    BiomeSelectors.all(),
                    class_1311.field_6294,
                    Registrations.MOB,
                    ModConfigs.WEIGHT,
                    ModConfigs.MIN,
                    ModConfigs.MAX);
        } else {
            // getBiome trims each entry, so a space after a comma is not part of the name.
            String[] spawnInBiomesList = ModConfigs.BIOMES.split(",");
            for (String list : spawnInBiomesList) {
                // Each entry builds its key anew at every `getBiome` call, so the three calls
                // yield equal but separate keys.
                if (getBiome(list) != null) {
                    if (BiomeSelectors.includeByKey(getBiome(list)) != null) {
                        BiomeModifications.addSpawn(
                                BiomeSelectors.includeByKey(getBiome(list)),
                                class_1311.field_6294,
                                Registrations.MOB,
                                ModConfigs.WEIGHT,
                                ModConfigs.MIN,
                                ModConfigs.MAX);
                    }
                }
            }
        }

        // `FennecFox::checkModMobSpawnRules` becomes the predicate tested before a natural spawn
        // of `MOB` is placed.
        SpawnRestrictionAccessor.callRegister(
                Registrations.MOB,
                class_1317.class_1319.field_19350,
                class_2902.class_2903.field_13203,
                FennecFox::checkModMobSpawnRules);

	
    }

    @Nullable
    public static class_5321<class_1959> getBiome(String name) {
        // Trimming lets the list carry spaces, so for "a, b" the second piece " b" becomes "b"
        // before the key is built.
        return class_5321.method_29179(class_2378.field_25114, new class_2960(name.trim()));
    }
}
