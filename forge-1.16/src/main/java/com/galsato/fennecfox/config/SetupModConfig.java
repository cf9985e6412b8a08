/*
 * Static config handles that ConfigHelper.bakeCommon overwrites from ConfigHolder.COMMON.
 */
package com.galsato.fennecfox.config;

import net.minecraftforge.common.ForgeConfigSpec;

public final class SetupModConfig {
    /**
     * Three null slots until baking replaces the whole array.
     */
    public static ForgeConfigSpec.IntValue[] MOB = new ForgeConfigSpec.IntValue[3];

    public static ForgeConfigSpec.ConfigValue<String> BIOME;


}
