/*
 * Registers the mod's entity type and spawn egg in static initializers, which run when the class
 * is first used. `registerModItems` exists so `ModSetup` can force that to happen at a known
 * point.
 */
package com.galsato.fennecfox.setup;

import com.galsato.fennecfox.ModSetup;
import com.galsato.fennecfox.mob.FennecFox;

import net.fabricmc.fabric.api.object.builder.v1.entity.FabricEntityTypeBuilder;
import net.minecraft.class_1299;
import net.minecraft.class_1311;
import net.minecraft.class_1761;
import net.minecraft.class_1792;
import net.minecraft.class_1826;
import net.minecraft.class_2246;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_4048;

public class Registrations {

   /**
    * The type is 0.5 wide and 0.6 tall. It may spawn far from players, and only on the block
    * passed to `specificSpawnBlocks`.
    */
   public static final class_1299<FennecFox> MOB = class_2378.method_10230(
            class_2378.field_11145,
            new class_2960(ModSetup.MODID, "fennecfox"),
            FabricEntityTypeBuilder.create(class_1311.field_6294, FennecFox::new)
                    .dimensions(class_4048.method_18385(0.5F, 0.6F))
                    .spawnableFarFromPlayer()
                    .specificSpawnBlocks(class_2246.field_16999)
                    .build());

	/**
	 * Static fields initialize in textual order, so `MOB` is already set when the egg is built
	 * from it.
	 */
	public static final class_1792 SPAWN_EGG = registerItem("fennecfox_spawn_egg", new class_1826(Registrations.MOB, 15518848, 16446694, new class_1792.class_1793().method_7892(class_1761.field_7932)));
   

     private static class_1792 registerItem(String name, class_1792 item) {
        return class_2378.method_10230(class_2378.field_11142, new class_2960(ModSetup.MODID, name), item);
    }

	   /**
	    * Only prints a line. Its real effect is triggering class initialization.
	    */
	   public static void registerModItems() {
        System.out.println("Registered Mod Items for " + ModSetup.MODID);
    }
}
