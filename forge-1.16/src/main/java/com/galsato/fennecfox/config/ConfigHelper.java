/*
 * Copies the common config's mob and biome value handles into SetupModConfig's static fields.
 */
package com.galsato.fennecfox.config;

import net.minecraftforge.fml.config.ModConfig;

public final class ConfigHelper {

    public static void bakeCommon(final ModConfig config){
        SetupModConfig.MOB = ConfigHolder.COMMON.MOB;
        SetupModConfig.BIOME = ConfigHolder.COMMON.BIOME;

    }
}
