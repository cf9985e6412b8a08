/*
 * Registers, for the client only, the renderer for the mob entity type and the model layer its
 * model is built from, so the entity can be drawn.
 */
package com.galsato.fennecfox.setup;

import com.galsato.fennecfox.mob.FennecFoxModel;
import com.galsato.fennecfox.mob.FennecFoxRenderer;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.fabricmc.fabric.api.client.rendering.v1.EntityModelLayerRegistry;
import net.fabricmc.fabric.api.client.rendering.v1.EntityRendererRegistry;

@Environment(EnvType.CLIENT)
public class ClientInit implements ClientModInitializer {

    @Override
    public void onInitializeClient() {
        EntityRendererRegistry.register(Registrations.MOB, FennecFoxRenderer::new);
        // createBodyLayer is passed as a method reference, so the registry builds the geometry
        // rather than this method.
        EntityModelLayerRegistry.registerModelLayer(FennecFoxModel.LAYER_LOCATION, FennecFoxModel::createBodyLayer);
    }
}
