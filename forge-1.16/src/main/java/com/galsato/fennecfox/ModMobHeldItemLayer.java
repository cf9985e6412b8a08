/*
 * Draws whatever the mob holds in its main hand at the model's head. The stack is moved to the
 * head pivot and turned by the head roll and two more angles. It is then shifted by one of four
 * fixed offsets chosen by baby and sleeping state, and the item goes to the game's item renderer
 * with the ground transform. The layer reads the public head field of its model, so it needs a
 * renderer whose model is ModMobModel, which ModMobRenderer provides in its constructor.
 */
package com.galsato.fennecfox;

import com.mojang.blaze3d.matrix.MatrixStack;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.IRenderTypeBuffer;
import net.minecraft.client.renderer.entity.IEntityRenderer;
import net.minecraft.client.renderer.entity.layers.LayerRenderer;
import net.minecraft.client.renderer.model.ItemCameraTransforms;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.ItemStack;
import net.minecraft.util.math.vector.Vector3f;

public class ModMobHeldItemLayer extends LayerRenderer<ModMob, ModMobModel<ModMob>>
{
   public ModMobHeldItemLayer(IEntityRenderer<ModMob, ModMobModel<ModMob>> entityRenderer)
   {
	super(entityRenderer);
   }

   @Override
   public void func_225628_a_(MatrixStack matrixStack, IRenderTypeBuffer buffer, int packedLight, ModMob entity, float p_225628_5_, float p_225628_6_, float p_225628_7_, float p_225628_8_, float p_225628_9_, float p_225628_10_) {
      boolean sleeping = entity.func_70608_bn();
      boolean baby = entity.func_70631_g_();
      matrixStack.func_227860_a_();
      
      // Babies are drawn at three quarters size; the shift after it is in scaled units, and its
      // 3.35/16 equals the head z offset the model gives its parent constructor.
      if (baby) {
         matrixStack.func_227862_a_(0.75F, 0.75F, 0.75F);
         matrixStack.func_227861_a_(0.0D, (double)0.5F, (double)(3.35F / 16.0F));
      }

      // position with head position
      matrixStack.func_227861_a_((double)(((ModMobModel)this.func_215332_c()).head.field_78800_c / 16.0F), (double)(((ModMobModel)this.func_215332_c()).head.field_78797_d / 16.0F), (double)(((ModMobModel)this.func_215332_c()).head.field_78798_e / 16.0F));
      // Uses the same getHeadRollAngle value the model writes into the head's third rotation
      // field, so the item tilts together with the head.
      float roll = entity.getHeadRollAngle(p_225628_7_);
      matrixStack.func_227863_a_(Vector3f.field_229183_f_.func_229193_c_(roll));
   	matrixStack.func_227863_a_(Vector3f.field_229181_d_.func_229187_a_(p_225628_9_));
   	matrixStack.func_227863_a_(Vector3f.field_229179_b_.func_229187_a_(p_225628_10_));

      // Four fixed offsets keyed on age and sleep, e.g. an awake adult shifts by (0.06, 0.11,
      // -0.50) and a sleeping adult by (0.46, 0.1, 0.22), following the head the model moves aside
      // while asleep.
      if (entity.func_70631_g_()) {		
         if(sleeping) {
            matrixStack.func_227861_a_((double)0.4F, (double)0.1f, (double)(0.15F));
         } else {
            matrixStack.func_227861_a_((double)0.06F, (double)0.1f, (double)(-0.50F));
         }
      } else {
         if(sleeping) {
            matrixStack.func_227861_a_((double)0.46F, (double)0.1f, (double)(0.22F));
         } else {
            matrixStack.func_227861_a_((double)0.06F, (double)0.11f, (double)(-0.50F));
         }        	
      }
      
      // A quarter turn about the first axis for every pose, plus a quarter turn about the roll
      // axis only while sleeping.
      matrixStack.func_227863_a_(Vector3f.field_229179_b_.func_229187_a_(90.0F));
      if(sleeping) {
         matrixStack.func_227863_a_(Vector3f.field_229183_f_.func_229187_a_(90.0F));
      }

      // The slot is read on each call, so the drawn item always reflects the current main-hand
      // stack at the position built above.
      ItemStack itemstack = entity.func_184582_a(EquipmentSlotType.MAINHAND);
      Minecraft.func_71410_x().func_175597_ag().func_228397_a_(entity, itemstack, ItemCameraTransforms.TransformType.GROUND, false, matrixStack, buffer, packedLight);
      matrixStack.func_227865_b_();
   }
}
