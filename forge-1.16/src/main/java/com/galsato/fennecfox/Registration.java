/*
 * Holds deferred registers for items, entity types and blocks under the mod id, and declares the
 * mob's entity type and its spawn egg. init attaches the registers to the mod event bus, and the
 * suppliers below run when the registry events fire, so MOB.get() only resolves after that.
 */
package com.galsato.fennecfox;

import net.minecraft.block.Block;
import net.minecraft.block.Blocks;
import net.minecraft.entity.EntityClassification;
import net.minecraft.entity.EntityType;
import net.minecraft.item.Item;
import net.minecraft.item.ItemGroup;
import net.minecraftforge.common.ForgeSpawnEggItem;
import net.minecraftforge.fml.RegistryObject;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;

public class Registration {
    public static final DeferredRegister<Item> ITEMS = DeferredRegister.create(ForgeRegistries.ITEMS, ModSetup.MODID);
    public static final DeferredRegister<EntityType<?>> ENTITIES = DeferredRegister.create(ForgeRegistries.ENTITIES, ModSetup.MODID);
    public static final DeferredRegister<Block> BLOCKS = DeferredRegister.create(ForgeRegistries.BLOCKS, ModSetup.MODID);

    public static void init() {
      ENTITIES.register(FMLJavaModLoadingContext.get().getModEventBus());
      ITEMS.register(FMLJavaModLoadingContext.get().getModEventBus());
      BLOCKS.register(FMLJavaModLoadingContext.get().getModEventBus());
    }
    
    /**
     * Registered as a CREATURE entity; the builder chain runs inside the supplier at registration
     * time, not when the class loads.
     */
    public static final RegistryObject<EntityType<ModMob>> MOB = ENTITIES.register("fennecfox",
                () -> EntityType.Builder.func_220322_a(ModMob::new, EntityClassification.CREATURE)
                      .func_225435_d()
                      .func_220321_a(0.5f, 0.6f)
                      .func_233606_a_(8)
                      .func_233607_a_(Blocks.field_222434_lW)
                      .func_206830_a(ModSetup.MODID));

    /**
     * The egg receives the RegistryObject rather than the resolved type, so it can be created
     * before the type resolves; 0xECCC80 and 0xFAF4E6 are its two egg colors.
     */
    public static final RegistryObject<Item> MOB_SPAWN_EGG_ITEM = ITEMS.register("fennecfox_spawn_egg",
                () -> new ForgeSpawnEggItem(MOB, 0xECCC80, 0xFAF4E6,
                      new Item.Properties().func_200916_a(ItemGroup.field_78026_f)));            
    
}
