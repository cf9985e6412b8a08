/*
 * Registers the fennec fox entity type and its spawn egg item under the mod's namespace. Both are
 * static field initializers that run once, when the class is first loaded. registerModItems only
 * logs, but calling it forces that load and so triggers both registrations.
 */
package com.galsato.fennecfox.setup;

import com.galsato.fennecfox.ModSetup;
import com.galsato.fennecfox.mob.FennecFox;

import net.fabricmc.fabric.api.object.builder.v1.entity.FabricEntityTypeBuilder;
import net.minecraft.class_1299;
import net.minecraft.class_1311;
import net.minecraft.class_1792;
import net.minecraft.class_1826;
import net.minecraft.class_2246;
import net.minecraft.class_2248;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_4048;
import net.minecraft.class_5321;
import net.minecraft.class_7923;
import net.minecraft.class_7924;

public class Registrations {
    /**
     * The builder gives the entity dimensions of 0.5 by 0.6 and limits spawning to the single
     * listed block. The key passed to build reuses the identifier that the registration uses.
     */
    public static final class_1299<FennecFox> MOB = class_2378.method_10230(class_7923.field_41177, class_2960.method_43902(ModSetup.MODID, "fennecfox"),
            FabricEntityTypeBuilder.create(class_1311.field_6294, FennecFox::new)
                    .dimensions(class_4048.method_18385(0.5f, 0.6f))
                    .spawnableFarFromPlayer()
                    .specificSpawnBlocks(new class_2248[]{class_2246.field_16999})
                    .build(class_5321.method_29179(class_7924.field_41266, class_2960.method_43902(ModSetup.MODID, "fennecfox"))));

    /**
     * Must stay below MOB, because static fields initialize in textual order. Referencing MOB
     * above its declaration would be rejected as an illegal forward reference.
     */
    public static final class_1792 SPAWN_EGG = registerItem("fennecfox_spawn_egg", new class_1826(MOB, new class_1792.class_1793().method_63686(
            class_5321.method_29179(class_7924.field_41197, class_2960.method_43902(ModSetup.MODID, "fennecfox_spawn_egg")))));
    public static void registerModItems() {
        System.out.println("Registered Mod Items for " + ModSetup.MODID);
    }

    /**
     * Returns the registered item so it can be stored straight into a field. The name is passed
     * separately from the item's own key, so the two identifiers are kept in step by hand.
     */
    private static class_1792 registerItem(String name, class_1792 item) {
        return class_2378.method_10230(class_7923.field_41178, class_2960.method_43902(ModSetup.MODID, name), item);
    }
}
