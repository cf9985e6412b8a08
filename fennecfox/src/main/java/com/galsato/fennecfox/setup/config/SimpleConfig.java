/*
 * Requests follow a fixed chain: of(filename) resolves "<filename>.properties" under the Fabric
 * config directory, provider optionally swaps in the defaults, and request() builds the
 * SimpleConfig, whose constructor does all file work at once. Parsed pairs go into one string map,
 * and the getOrDefault overloads read from it, falling back to the caller's default when a key is
 * absent or unusable.
 */
package com.galsato.fennecfox.setup.config;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.HashMap;
import java.util.Map;

import com.mojang.datafixers.util.Pair;

import net.fabricmc.loader.api.FabricLoader;

/**
 * A key=value file in the game's config folder. The first request writes it from the provider's
 * defaults, each under a "#" comment line; every request then reads it back.
 */
public class SimpleConfig {
    private final Map<String, String> values = new HashMap<>();

    private SimpleConfig(Path file, ModConfigProvider provider) {
        try {
            if (Files.notExists(file)) {
                StringBuilder defaults = new StringBuilder();
                for (Pair<Pair<String, ?>, String> entry : provider.getConfigsList()) {
                    defaults.append("# ").append(entry.getSecond()).append('\n')
                            .append(entry.getFirst().getFirst()).append('=').append(entry.getFirst().getSecond()).append('\n');
                }
                // Creating the parent first covers a game whose config folder does not exist yet;
                // writeString would fail otherwise.
                Files.createDirectories(file.getParent());
                Files.writeString(file, defaults, StandardCharsets.UTF_8);
            }
            // Lines starting with "#", lines without '=', and lines starting with '=' are skipped;
            // key and value are trimmed, so " weight = 5 " stores "weight" to "5", and a repeated
            // key keeps its last value.
            for (String line : Files.readAllLines(file, StandardCharsets.UTF_8)) {
                int separator = line.indexOf('=');
                if (!line.startsWith("#") && separator > 0) {
                    values.put(line.substring(0, separator).trim(), line.substring(separator + 1).trim());
                }
            }
        } catch (IOException e) {
            throw new UncheckedIOException("Cannot load config " + file, e);
        }
    }

    public static ConfigRequest of(String filename) {
        return new ConfigRequest(FabricLoader.getInstance().getConfigDir().resolve(filename + ".properties"));
    }

    /** The default when the key is missing or its value is not an int. */
    public int getOrDefault(String key, int defaultValue) {
        try {
            // A missing key yields null, and Integer.parseInt(null) throws NumberFormatException
            // too, so it takes the same fallback as text like "lots".
            return Integer.parseInt(values.get(key));
        } catch (NumberFormatException e) {
            return defaultValue;
        }
    }

    public String getOrDefault(String key, String defaultValue) {
        return values.getOrDefault(key, defaultValue);
    }

    public static class ConfigRequest {
        private final Path file;
        /**
         * Without a call to provider, this empty provider makes a first request write an empty
         * file.
         */
        private ModConfigProvider provider = new ModConfigProvider();

        private ConfigRequest(Path file) {
            this.file = file;
        }

        public ConfigRequest provider(ModConfigProvider provider) {
            this.provider = provider;
            return this;
        }

        public SimpleConfig request() {
            return new SimpleConfig(file, provider);
        }
    }
}
