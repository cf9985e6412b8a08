/*
 * Builds a box model from a head with two ear children, a body with a tail child and four legs,
 * and poses it from the states the entity reports. Posing runs in two passes. func_212843_a_
 * restores standing pivots and angles, then overrides them for crouching, sleeping or sitting.
 * func_225597_a_ then adds head look angles and small per-tick motions on top, which the first
 * pass would overwrite if it ran later. The head and the body-with-legs come back as two separate
 * lists for the parent's baby handling.
 */
package com.galsato.fennecfox;

import com.google.common.collect.ImmutableList;

import net.minecraft.client.renderer.entity.model.AgeableModel;
import net.minecraft.client.renderer.model.ModelRenderer;
import net.minecraft.util.math.MathHelper;

public class ModMobModel<T extends ModMob> extends AgeableModel<T> {
  public final ModelRenderer head;
  public final ModelRenderer body;
  public final ModelRenderer tail;
  public final ModelRenderer leftfrontleg;
  public final ModelRenderer lefthindleg;
  public final ModelRenderer rightfrontleg;
  public final ModelRenderer righthindleg;
  /**
   * Phase for the faceplanted leg paddle; it grows by 0.67 on each call of the second pass and is
   * shared by every entity drawn with this model instance.
   */
  public float legMotionPos;
  public final ModelRenderer rightear_r1;
  public final ModelRenderer leftear_r1;

  /**
   * The texture sheet is 64 by 64, and every box's texture offset indexes it; children such as the
   * ears and tail have pivots relative to their parent and move with it.
   */
  public ModMobModel() {
      super(true, 8.0f, 3.35f);
      field_78090_t = 64;
      field_78089_u = 64;

      head = new ModelRenderer(this);
      head.func_78793_a(-1.0f, 17.5f, -3.0f);
      head.func_78784_a(0, 0).func_228301_a_(-3.0f, -4.0f, -5.0f, 8.0f, 6.0f, 6.0f, 0.0f);
      head.func_78784_a(29, 8).func_228301_a_(-1.0f, 0.0f, -7.0f, 4.0f, 2.0f, 2.0f, 0.0f);

      rightear_r1 = new ModelRenderer(this);
      rightear_r1.func_78793_a(-3.0f, -3.5f, -3.0f);
      head.func_78792_a(rightear_r1);
      // Ears splay by about 0.0436 radians (roughly 2.5 degrees), mirrored: negative on the right,
      // positive on the left.
      setRotationAngle(rightear_r1, 0.0f, 0.0f, -0.0436f);
      rightear_r1.func_78784_a(23, 26).func_228301_a_(-2.0f, -4.5f, -1.0f, 4.0f, 6.0f, 1.0f, 0.0f);

      leftear_r1 = new ModelRenderer(this);
      leftear_r1.func_78793_a(5.0f, -3.5f, -3.0f);
      head.func_78792_a(leftear_r1);
      setRotationAngle(leftear_r1, 0.0f, 0.0f, 0.0436f);
      leftear_r1.func_78784_a(29, 0).func_228301_a_(-2.0f, -4.5f, -1.0f, 4.0f, 6.0f, 1.0f, 0.0f);

      body = new ModelRenderer(this);
      body.func_78793_a(0.0f, 17.5f, 3.0f);
      // 1.5708 is about pi/2, laying the 11-long body box along the length axis; the first pass
      // re-applies the same angle on every call.
      setRotationAngle(body, 1.5708f, 0.0f, 0.0f);
      body.func_78784_a(0, 13).func_228300_a_(-3.0f, -5.0f, -3.0f, 6.0f, 11.0f, 5.0f);

      tail = new ModelRenderer(this);
      tail.func_78793_a(0.0f, 7.0f, 0.0f);
      body.func_78792_a(tail);
      setRotationAngle(tail, -0.05235988f, 0.0f, 0.0f);
      tail.func_78784_a(23, 13).func_228300_a_(-2.0f, -1.0f, -1.0f, 4.0f, 9.0f, 3.0f);

      righthindleg = new ModelRenderer(this);
      righthindleg.func_78793_a(-2.0f, 17.5f, 7.0f);
      righthindleg.func_78784_a(18, 34).func_228300_a_(-1.001f, 0.5f, -1.0f, 2.0f, 6.0f, 2.0f);

      lefthindleg = new ModelRenderer(this);
      lefthindleg.func_78793_a(2.0f, 17.5f, 7.0f);
      lefthindleg.func_78784_a(32, 32).func_228300_a_(-0.999f, 0.5f, -1.0f, 2.0f, 6.0f, 2.0f);

      rightfrontleg = new ModelRenderer(this);
      rightfrontleg.func_78793_a(-2.0f, 17.5f, 0.0f);
      rightfrontleg.func_78784_a(9, 30).func_228300_a_(-1.001f, 0.5f, -1.0f, 2.0f, 6.0f, 2.0f);

      leftfrontleg = new ModelRenderer(this);
      leftfrontleg.func_78793_a(2.0f, 17.5f, 0.0f);
      leftfrontleg.func_78784_a(0, 30).func_228300_a_(-0.999f, 0.5f, -1.0f, 2.0f, 6.0f, 2.0f);
  }

  /**
   * Writes all three rotation fields at once; the constructor uses it for the initial angles.
   */
  public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
      modelRenderer.field_78795_f = x;
      modelRenderer.field_78796_g = y;
      modelRenderer.field_78808_h = z;
  }

  /**
   * Walking swing per leg is cos(p2*0.6662 + phase)*1.4*p3, with diagonal legs sharing a phase
   * (right hind with left front), so p3 = 0 leaves all legs straight.
   */
  @Override
  public void func_212843_a_(T entity, float p_212843_2_, float p_212843_3_, float p_212843_4_) {
      this.body.field_78795_f = ((float)Math.PI / 2F);
      this.tail.field_78795_f = -0.05235988F;
      this.tail.func_78793_a(0.0F, 7.0F, 0.0F);
      this.righthindleg.field_78795_f = MathHelper.func_76134_b(p_212843_2_ * 0.6662F) * 1.4F * p_212843_3_;
      this.lefthindleg.field_78795_f = MathHelper.func_76134_b(p_212843_2_ * 0.6662F + (float)Math.PI) * 1.4F * p_212843_3_;
      this.rightfrontleg.field_78795_f = MathHelper.func_76134_b(p_212843_2_ * 0.6662F + (float)Math.PI) * 1.4F * p_212843_3_;
      this.leftfrontleg.field_78795_f = MathHelper.func_76134_b(p_212843_2_ * 0.6662F) * 1.4F * p_212843_3_;
      this.head.func_78793_a(-1.0F, 17.5F, -3.0F);
      this.head.field_78796_g = 0.0f;
      this.head.field_78808_h = entity.getHeadRollAngle(p_212843_4_);
      this.righthindleg.field_78806_j = true;
      this.lefthindleg.field_78806_j = true;
      this.rightfrontleg.field_78806_j = true;
      this.leftfrontleg.field_78806_j = true;
      this.body.func_78793_a(0.0F, 17.5F, 3.0F);
      this.body.field_78808_h = 0.0f;
      this.righthindleg.func_78793_a(-2.0F, 17.5F, 7.0F);
      this.lefthindleg.func_78793_a(2.0F, 17.5F, 7.0F);
      // States are checked in order and only one applies, so crouching wins over sleeping.
      // Crouching lowers body and head by getCrouchAmount and tips the body to 1.6755, slightly
      // past pi/2.
      if (entity.func_213453_ef()) {
         this.body.field_78795_f = 1.6755161F;
         float f1 = entity.getCrouchAmount(p_212843_4_);
         this.body.func_78793_a(0.0F, 17.5F + entity.getCrouchAmount(p_212843_4_), 3.0F);
         this.head.func_78793_a(-1.0F, 17.5F + f1, -3.0F);
         this.head.field_78796_g = 0.0f;
      } else if (entity.func_70608_bn()) {
         this.body.field_78808_h = -((float)Math.PI / 2F);
         this.body.func_78793_a(0.0F, 22.5F, 3.0F);
         this.tail.field_78795_f = -((float)Math.PI / 1.2F);
         if (this.field_217114_e) {
            this.tail.field_78795_f = -((float)Math.PI / 1.2F);
            this.body.func_78793_a(0.0F, 22.5F, 3.0F);
         }

         this.head.func_78793_a(1.0F, 20.49F, -3.0F);
         this.head.field_78795_f = 0.0F;
         this.head.field_78796_g = -((float)Math.PI / 1.5F);
         this.head.field_78808_h = 0.0F;
         this.righthindleg.field_78806_j = false;
         this.lefthindleg.field_78806_j = false;
         this.rightfrontleg.field_78806_j = false;
         this.leftfrontleg.field_78806_j = false;
      } else if (entity.isSitting()) {
         this.body.field_78795_f = ((float)Math.PI / 6F);
         this.body.func_78793_a(0.0F, 15.5F, 0.0F);
         this.tail.field_78795_f = ((float)Math.PI / 4F);
         this.tail.func_78793_a(0.0F, 7.0F, -1.0F);
         this.head.func_78793_a(-1.0F, 11.0F, -0.25F);
         this.head.field_78795_f = 0.0F;
         this.head.field_78796_g = 0.0F;
         if (this.field_217114_e) {
            this.head.func_78793_a(-1.0F, 13.0F, -3.75F);
         }

         this.righthindleg.field_78795_f = -1.3089969F;
         this.righthindleg.func_78793_a(-2.0F, 21.5F, 6.75F);
         this.lefthindleg.field_78795_f = -1.3089969F;
         this.lefthindleg.func_78793_a(2.0F, 21.5F, 6.75F);
         this.rightfrontleg.field_78795_f = -((float)Math.PI / 12F);
         this.leftfrontleg.field_78795_f = -((float)Math.PI / 12F);
      }
   }

  /**
   * Only the head is listed; its ears are children and come along with it.
   */
  protected Iterable<ModelRenderer> func_225602_a_() {
      return ImmutableList.of(this.head);
   }

  protected Iterable<ModelRenderer> func_225600_b_() {
      return ImmutableList.of(this.body, this.righthindleg, this.lefthindleg, this.rightfrontleg, this.leftfrontleg);
  }

  /**
   * Look angles arrive in degrees and are turned into radians, e.g. a yaw of 90 becomes about
   * 1.5708. They are skipped while sleeping, faceplanted or crouching so those poses keep their
   * own head.
   */
  @Override
  public void func_225597_a_(T entity, float limbSwing, float limbSwingAmount,
        float ageInTicks, float netHeadYaw, float headPitch) {
      
      if (!entity.func_70608_bn() && !entity.isFaceplanted() && !entity.func_213453_ef()) {
         this.head.field_78795_f = headPitch * ((float)Math.PI / 180F);
         this.head.field_78796_g = netHeadYaw * ((float)Math.PI / 180F);
      }

      // Sleeping fixes yaw at -2.094 (-2pi/3, the same as the first pass's -pi/1.5) and adds a
      // slow roll cos(age*0.027)/22, never more than about 0.045.
      if (entity.func_70608_bn()) {
         this.head.field_78795_f = 0.0F;
         this.head.field_78796_g = -2.0943952F;
         this.head.field_78808_h = MathHelper.func_76134_b(ageInTicks * 0.027F) / 22.0F;
      }
      
      // Crouching adds a small shake f = cos(ageInTicks)*0.01 to the body and hind legs, with half
      // of it on the front legs.
      if (entity.func_213453_ef()) {
         float f = MathHelper.func_76134_b(ageInTicks) * 0.01F;
         this.body.field_78796_g = f;
         this.righthindleg.field_78808_h = f;
         this.lefthindleg.field_78808_h = f;
         this.rightfrontleg.field_78808_h = f / 2.0F;
         this.leftfrontleg.field_78808_h = f / 2.0F;
      }
      
      // Faceplanted paddling replaces the walking swing with a fixed 0.1 amplitude driven by
      // legMotionPos, with the same diagonal pairing.
      if (entity.isFaceplanted()) {
	      float f1 = 0.1F;
	      this.legMotionPos += 0.67F;
	      this.righthindleg.field_78795_f = MathHelper.func_76134_b(this.legMotionPos * 0.4662F) * f1;
	      this.lefthindleg.field_78795_f = MathHelper.func_76134_b(this.legMotionPos * 0.4662F + (float)Math.PI) * f1;
	      this.rightfrontleg.field_78795_f = MathHelper.func_76134_b(this.legMotionPos * 0.4662F + (float)Math.PI) * f1;
	      this.leftfrontleg.field_78795_f = MathHelper.func_76134_b(this.legMotionPos * 0.4662F) * f1;
      }
  }
}
