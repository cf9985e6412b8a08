// Stand-in for Minecraft 1.21.4 EntityModelLoader (class_5599): bakes the model layers registered through
// Fabric's EntityModelLayerRegistry; a layer never registered fails as in the game.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

import net.fabricmc.fabric.api.client.rendering.v1.EntityModelLayerRegistry;

public class class_5599 {
    private final Map<class_5601, class_5607> modelParts = new HashMap<>();

    public class_5599() {
        EntityModelLayerRegistry.PROVIDERS.forEach((layer, provider) -> modelParts.put(layer, provider.createModelData()));
    }

    public class_630 getModelPart(class_5601 layer) {
        class_5607 data = modelParts.get(layer);
        if (data == null) {
            throw new IllegalArgumentException("No model for layer " + layer);
        }
        return data.createModel();
    }
}
