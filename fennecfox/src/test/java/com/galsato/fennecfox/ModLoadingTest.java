/*
 * Each test launches the mod as a server in a fresh temporary game directory and then inspects
 * what start-up left behind: registry entries, the item group, attributes, spawn entries and the
 * spawn rule. The config is either absent, so the first start writes the defaults, or written
 * beforehand by writeConfig with fixed min 2 and max 4.
 */
package com.galsato.fennecfox;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;

import com.galsato.fennecfox.setup.Registrations;
import com.galsato.fennecfox.setup.config.ModConfigs;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import net.fabricmc.fabric.api.biome.v1.BiomeModifications;
import net.fabricmc.fabric.api.biome.v1.BiomeSelectionContext;
import net.fabricmc.fabric.api.itemgroup.v1.FabricItemGroupEntries;
import net.fabricmc.fabric.api.itemgroup.v1.ItemGroupEvents;
import net.fabricmc.loader.launch.Launcher;
import net.minecraft.class_1311;
import net.minecraft.class_1317;
import net.minecraft.class_1959;
import net.minecraft.class_2338;
import net.minecraft.class_2960;
import net.minecraft.class_3218;
import net.minecraft.class_3730;
import net.minecraft.class_5321;
import net.minecraft.class_5819;
import net.minecraft.class_7706;
import net.minecraft.class_7923;
import net.minecraft.class_7924;

class ModLoadingTest {
    @TempDir
    Path gameDir;

    @BeforeEach
    void forgetEarlierSpawns() {
        // SPAWNS is static, so without clearing, entries from earlier launches would inflate the
        // counts asserted in later tests.
        BiomeModifications.SPAWNS.clear();
    }

    private void start() throws Exception {
        // The second argument is the game directory, which is why configFile looks for the file
        // under gameDir/config.
        Launcher.main(new String[]{"server", gameDir.toString()});
    }

    private Path configFile() {
        return gameDir.resolve("config/fennecfoxconfig.properties");
    }

    private void writeConfig(String weight, String biomes) throws Exception {
        Files.createDirectories(configFile().getParent());
        Files.writeString(configFile(), "fennecfox.weight=" + weight + "\nfennecfox.min=2\nfennecfox.max=4\nfennecfox.biomes=" + biomes + "\n");
    }

    /**
     * The lambda context carries only a biome key, so key-based selectors can be tested without
     * building a world.
     */
    private static BiomeSelectionContext biome(String id) {
        class_5321<class_1959> key = class_5321.method_29179(class_7924.field_41236, class_2960.method_12829(id));
        return () -> key;
    }

    @Test
    void loadingRegistersTheFoxItsEggAttributesOneDesertSpawnAndTheSpawnRule() throws Exception {
        start();

        assertSame(Registrations.MOB, class_7923.field_41177.get(class_2960.method_43902("fennecfox", "fennecfox")));
        assertSame(Registrations.SPAWN_EGG, class_7923.field_41178.get(class_2960.method_43902("fennecfox", "fennecfox_spawn_egg")));
        FabricItemGroupEntries entries = new FabricItemGroupEntries();
        ItemGroupEvents.modifyEntriesEvent(class_7706.field_40205).invoker().modifyEntries(entries);
        assertTrue(entries.getDisplayStacks().stream().anyMatch(stack -> stack.method_31574(Registrations.SPAWN_EGG)));
        class_3218 world = new class_3218(1L);
        // The fox is created through the registered type, so this value depends on the attributes
        // registered at start-up.
        assertEquals(8.0F, Registrations.MOB.method_5883(world, class_3730.field_16466).method_6063());

        assertEquals(1, BiomeModifications.SPAWNS.size());
        BiomeModifications.Spawn spawn = BiomeModifications.SPAWNS.get(0);
        // No config file exists here, so the defaults apply: weight 5, min 1, max 2, and the
        // single list entry "desert", which without a namespace selects minecraft:desert.
        assertEquals(List.of(class_1311.field_6294, Registrations.MOB, 5, 1, 2), List.of(spawn.group(), spawn.type(), spawn.weight(), spawn.min(), spawn.max()));
        assertSame(spawn.group(), Registrations.MOB.getSpawnGroup());
        assertTrue(spawn.selector().test(biome("minecraft:desert")));
        assertFalse(spawn.selector().test(biome("minecraft:plains")));
        // Bare ground is not in the rabbits-spawnable-on tag, so the registered rule refuses it.
        assertFalse(class_1317.canSpawn(Registrations.MOB, world, class_3730.field_16466, new class_2338(0, 0, 0), new class_5819(1L)));
    }

    @Test
    void firstStartWritesTheDefaultsAndLaterStartsReadThem() throws Exception {
        start();
        String written = Files.readString(configFile());
        // Each default must appear as a whole line ending in a newline, so trailing text after a
        // value would fail the check.
        for (String line : List.of("fennecfox.weight=5", "fennecfox.min=1", "fennecfox.max=2", "fennecfox.biomes=desert")) {
            assertTrue(written.contains(line + "\n"), line);
        }

        // Only max is edited; the second start must read the existing file rather than rewrite it,
        // so max becomes 3 while the other values keep their defaults.
        Files.writeString(configFile(), written.replace("fennecfox.max=2", "fennecfox.max=3"));
        start();
        assertEquals(List.of(5, 1, 3, "desert"), List.of(ModConfigs.WEIGHT, ModConfigs.MIN, ModConfigs.MAX, ModConfigs.BIOMES));
    }

    @Test
    void editedValuesAddOneSpawnPerListedBiome() throws Exception {
        // Two list entries give two spawns in list order, each with weight 9 and with min 2 and
        // max 4 from writeConfig.
        writeConfig("9", "minecraft:plains,minecraft:badlands");
        start();

        assertEquals(2, BiomeModifications.SPAWNS.size());
        for (BiomeModifications.Spawn spawn : BiomeModifications.SPAWNS) {
            assertEquals(List.of(9, 2, 4), List.of(spawn.weight(), spawn.min(), spawn.max()));
            assertFalse(spawn.selector().test(biome("minecraft:desert")));
        }
        assertTrue(BiomeModifications.SPAWNS.get(0).selector().test(biome("minecraft:plains")));
        assertTrue(BiomeModifications.SPAWNS.get(1).selector().test(biome("minecraft:badlands")));
    }

    @Test
    void emptyBiomeListSpawnsInEveryBiome() throws Exception {
        // "empty" selects every biome, so plains matches even though no list names it.
        writeConfig("5", "empty");
        start();

        assertEquals(1, BiomeModifications.SPAWNS.size());
        assertTrue(BiomeModifications.SPAWNS.get(0).selector().test(biome("minecraft:plains")));
    }

    @Test
    void valueThatDoesNotParseFallsBackToItsDefault() throws Exception {
        // The weight "lots" fails to parse and falls back to 5, while MIN still reads 2 from the
        // file, so one bad value leaves the others intact.
        writeConfig("lots", "desert");
        start();

        assertEquals(5, ModConfigs.WEIGHT);
        assertEquals(2, ModConfigs.MIN);
    }
}
