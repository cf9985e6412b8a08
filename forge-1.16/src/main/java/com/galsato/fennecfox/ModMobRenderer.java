/*
 * Renders the mob with ModMobModel and a fixed texture at 70% size, adds the held-item layer, and
 * pitches the whole body while the entity is pouncing or faceplanted.
 */
package com.galsato.fennecfox;

import com.mojang.blaze3d.matrix.MatrixStack;

import net.minecraft.client.renderer.entity.EntityRendererManager;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.MathHelper;
import net.minecraft.util.math.vector.Vector3f;

public class ModMobRenderer extends MobRenderer<ModMob, ModMobModel<ModMob>> {
  private static final ResourceLocation TEXTURE = new ResourceLocation(ModSetup.MODID, "textures/entity/fennecfox/fennecfox.png");

  public ModMobRenderer(EntityRendererManager renderManager) {
    // 0.35 is the shadow size given to the parent; the layer added next gets this renderer, so it
    // can reach the same model.
    super(renderManager, new ModMobModel<>(), 0.35f);
    this.func_177094_a(new ModMobHeldItemLayer(this));
  }

  @Override
  protected void func_225621_a_(ModMob entity, MatrixStack matrixStack, float ageInTicks, float rotationYaw, float partialTicks) {
     super.func_225621_a_(entity, matrixStack, ageInTicks, rotationYaw, partialTicks);
     // The body turns by the negated blend of field_70127_C and field_70125_A for partialTicks, on
     // top of the parent's rotations.
     if (entity.isPouncing() || entity.isFaceplanted()) {
        float f = -MathHelper.func_219799_g(partialTicks, entity.field_70127_C, entity.field_70125_A);
        matrixStack.func_227863_a_(Vector3f.field_229179_b_.func_229187_a_(f));
     }
  }
  
  @Override
  protected void func_225620_a_(ModMob livingEntityIn, MatrixStack matrixStackIn, float partialTickTime) {
     // Replaces the parent's scaling step with a uniform 0.7 on every axis.
     matrixStackIn.func_227862_a_(0.7F, 0.7F, 0.7F);
  }
  
  @Override
  public ResourceLocation func_110775_a(ModMob entity) {
    return TEXTURE;
  }
}
