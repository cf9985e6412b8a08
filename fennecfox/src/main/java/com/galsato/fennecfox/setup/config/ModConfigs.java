/*
 * Declares four fox settings with defaults, loads the "fennecfoxconfig" config through a provider,
 * then copies the values into public static fields; until registerConfigs runs, WEIGHT, MIN and
 * MAX read 0.
 */
package com.galsato.fennecfox.setup.config;

import com.mojang.datafixers.util.Pair;

public class ModConfigs {
    public static SimpleConfig CONFIG;
    private static ModConfigProvider configs;

    public static int WEIGHT;
    public static int MIN;
    public static int MAX;
    public static String BIOMES = "desert";

    /**
     * createConfigs fills the provider before request() uses it, and assignConfigs reads CONFIG,
     * so it must run last.
     */
    public static void registerConfigs() {
        configs = new ModConfigProvider();
        createConfigs();

        CONFIG = SimpleConfig.of("fennecfoxconfig").provider(configs).request();

        assignConfigs();
    }

    private static void createConfigs() {
        configs.addKeyValuePair(new Pair<>("fennecfox.weight", 5), "int");
        configs.addKeyValuePair(new Pair<>("fennecfox.min", 1), "int");
        configs.addKeyValuePair(new Pair<>("fennecfox.max", 2), "int");
        configs.addKeyValuePair(new Pair<>("fennecfox.biomes", "desert"), "String");
    }

    private static void assignConfigs() {
        // Each fallback repeats the default given in createConfigs; change both together.
        WEIGHT = CONFIG.getOrDefault("fennecfox.weight", 5);
        MIN = CONFIG.getOrDefault("fennecfox.min", 1);
        MAX = CONFIG.getOrDefault("fennecfox.max", 2);
        BIOMES = CONFIG.getOrDefault("fennecfox.biomes", "desert");
        System.out.println("All " + configs.getConfigsList().size() + " have been set properly");
    }
}
