/*
 * Entry point of the mod. The constructor registers the common config spec and attaches the
 * deferred registers. Three nested subscriber classes then react to events. The Forge-bus class
 * adds spawn entries as biomes load. The mod-bus class attaches attributes, registers spawn
 * placement and bakes the config. The client-only class registers the renderer.
 */
package com.galsato.fennecfox;

import com.galsato.fennecfox.config.ConfigHelper;
import com.galsato.fennecfox.config.ConfigHolder;
import com.galsato.fennecfox.config.SetupModConfig;

import net.minecraft.entity.EntityClassification;
import net.minecraft.entity.EntitySpawnPlacementRegistry;
import net.minecraft.entity.EntityType;
import net.minecraft.world.biome.MobSpawnInfo;
import net.minecraft.world.gen.Heightmap;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.common.world.MobSpawnInfoBuilder;
import net.minecraftforge.event.entity.EntityAttributeCreationEvent;
import net.minecraftforge.event.world.BiomeLoadingEvent;
import net.minecraftforge.eventbus.api.EventPriority;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.ModLoadingContext;
import net.minecraftforge.fml.client.registry.RenderingRegistry;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.config.ModConfig;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;

/**
 * ModSetup Mod Setup
 */
@Mod(ModSetup.MODID)
public class ModSetup {

  public static final String MODID = "fennecfox";

  @SuppressWarnings("deprecation")
  public ModSetup() {
    // config
    ModLoadingContext.get().registerConfig(ModConfig.Type.COMMON, ConfigHolder.COMMON_SPEC);

    // Attaching the deferred registers in the constructor means they are on the mod bus before the
    // registry events fire.
    Registration.init();
  }

  /**
   * Forge Events
   */  
  @Mod.EventBusSubscriber(modid = ModSetup.MODID, bus = Mod.EventBusSubscriber.Bus.FORGE)
  public static class ForgeEvents {
    /**
     * HIGH priority places this listener ahead of normal-priority listeners on the same biome
     * event.
     */
    @SubscribeEvent(priority = EventPriority.HIGH)
    public static void onBiomeLoadingEvent(final BiomeLoadingEvent event) {
  
      // A biome without a name is left untouched.
      if (event.getName() == null) {
        return;
      }

      final String biomename = event.getName().toString();
      // Entries must equal the full biome name once trimmed, so surrounding spaces do not stop a
      // match. A name listed twice adds the spawner twice.
      final String[] spawnInBiomesList = SetupModConfig.BIOME.get().split(",");
      
      // MOB[0] becomes the spawn weight and MOB[1], MOB[2] the minimum and maximum group size, so
      // a weight of zero or below turns spawning off.
      if (SetupModConfig.MOB[0].get() > 0) {
        
        MobSpawnInfoBuilder spawns = event.getSpawns();

        // at least one biome is using then dont choose default
        if (SetupModConfig.BIOME.get().equals("") == false) {
          
          // Names carry their namespace, e.g. "desert" does not match "minecraft:desert".
          for (String list : spawnInBiomesList) {
            if (biomename.equals(list.trim())) {
              spawns.getSpawner(EntityClassification.CREATURE).add(new MobSpawnInfo.Spawners(Registration.MOB.get(),
                  SetupModConfig.MOB[0].get(), SetupModConfig.MOB[1].get(), SetupModConfig.MOB[2].get()));
            }
          }  
        } else {
          // An empty BIOME setting adds the spawner to every biome that has a name.
          spawns.getSpawner(EntityClassification.CREATURE).add(new MobSpawnInfo.Spawners(Registration.MOB.get(),
              SetupModConfig.MOB[0].get(), SetupModConfig.MOB[1].get(), SetupModConfig.MOB[2].get()));
        }
      }
    }
  }
  
  /**
   * Mod Events
   */  
  @Mod.EventBusSubscriber(modid = ModSetup.MODID, bus = Mod.EventBusSubscriber.Bus.MOD)
  public static class ModEvents {
    @SubscribeEvent
    public static void entityAttributeCreationEvent(final EntityAttributeCreationEvent event) {
     // Attaches the attributes built by ModMob.createAttributes to the registered type.
     event.put(Registration.MOB.get(), ModMob.createAttributes().func_233813_a_());
    }
    
    @SubscribeEvent
    public static void registerEntities(final FMLCommonSetupEvent event) {
        // enqueueWork runs the placement registration on the main thread instead of inside the
        // parallel setup handler.
        event.enqueueWork(() -> registerSpawnPlacements());
    }

    private static void registerSpawnPlacements() {
      // Spawns are placed on the ground at the heightmap that ignores leaves, then
      // ModMob.checkModMobSpawnRules decides.
      EntitySpawnPlacementRegistry.func_209343_a(Registration.MOB.get(), EntitySpawnPlacementRegistry.PlacementType.ON_GROUND,
                    Heightmap.Type.MOTION_BLOCKING_NO_LEAVES, ModMob::checkModMobSpawnRules);
    }    
    
    @SubscribeEvent
    public static void onModConfigEvent(final ModConfig.ModConfigEvent event) {
      // Compared by identity with the spec registered in the constructor, so only that config is
      // baked.
      if (event.getConfig().getSpec() == ConfigHolder.COMMON_SPEC) {
        ConfigHelper.bakeCommon(event.getConfig());
      }
    }
  }

  /**
  * Client Events
  */
  @Mod.EventBusSubscriber(modid = ModSetup.MODID, bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
  public static class ClientModEvents {
    @SubscribeEvent
    public static void registerEntityRenderer(final FMLCommonSetupEvent event) {
      // Living in the client-only class keeps the renderer classes off a dedicated server; the
      // factory builds the renderer from the manager when the game asks for it.
      RenderingRegistry.registerEntityRenderingHandler(Registration.MOB.get(), (m) -> new ModMobRenderer(m));
    }
  }
}
