package com.galsato.fennecfox.setup.config;

import java.util.ArrayList;
import java.util.List;

import com.mojang.datafixers.util.Pair;

/**
 * The default entries of a config file, in the order they were added: each key/value pair with
 * its comment. SimpleConfig writes them when the file does not exist yet.
 */
public class ModConfigProvider {
    private final List<Pair<Pair<String, ?>, String>> configsList = new ArrayList<>();

    public void addKeyValuePair(Pair<String, ?> keyValuePair, String comment) {
        configsList.add(new Pair<>(keyValuePair, comment));
    }

    public List<Pair<Pair<String, ?>, String>> getConfigsList() {
        return configsList;
    }
}
