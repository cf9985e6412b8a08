/*
 * Client-side setup that binds the mob entity type to FennecFoxRenderer and registers two model
 * layers. The adult layer comes straight from createBodyLayer. The baby layer is the same mesh
 * passed through BABY_TRANSFORMER. The renderer later bakes its two models from these same layer
 * locations, so these registrations must match the ones it looks up.
 */
package com.galsato.fennecfox;

import com.galsato.fennecfox.mob.FennecFoxModel;
import com.galsato.fennecfox.mob.FennecFoxRenderer;
import com.galsato.fennecfox.setup.Registrations;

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
        EntityModelLayerRegistry.registerModelLayer(FennecFoxModel.LAYER_LOCATION, FennecFoxModel::createBodyLayer);
        // The baby layer is not a separate mesh, so any change to createBodyLayer reaches both
        // ages.
        EntityModelLayerRegistry.registerModelLayer(FennecFoxModel.BABY_LAYER_LOCATION, () -> FennecFoxModel.createBodyLayer().method_62137(FennecFoxModel.BABY_TRANSFORMER));
    }
}
