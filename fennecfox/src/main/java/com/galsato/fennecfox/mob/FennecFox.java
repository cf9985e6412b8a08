/*
 * Defines an entity whose behavioural state (sitting, crouching, head rolling, chasing, sleeping,
 * walking, aggressive) lives in one synced byte of bit flags, next to two synced optional UUID
 * slots that hold the players it trusts. Player interaction, the per-tick methods and NBT save and
 * load all read and write those flags. The inner goal classes registered in method_5959 gate on
 * them, so one goal setting a flag can enable or block others. A hunt runs in stages:
 * MoveToHuntGoal approaches and crouches, method_5773 raises the crouch height each tick,
 * JumpChasingGoal leaps once the crouch is full, and StopWanderingGoal holds the walking pose
 * after some landings. Eating of the held item is timed by eatingTime in method_6007, and the
 * type-specific target goals are added only on server-side spawn or load.
 */
package com.galsato.fennecfox.mob;

import com.google.common.collect.Lists;
import com.galsato.fennecfox.setup.Registrations;

import java.util.Arrays;
import java.util.Comparator;
import java.util.EnumSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.UUID;
import java.util.function.Predicate;
import java.util.stream.Collectors;

import net.minecraft.class_1266;
import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1282;
import net.minecraft.class_1296;
import net.minecraft.class_1297;
import net.minecraft.class_1299;
import net.minecraft.class_1301;
import net.minecraft.class_1303;
import net.minecraft.class_1304;
import net.minecraft.class_1308;
import net.minecraft.class_1309;
import net.minecraft.class_1315;
import net.minecraft.class_1321;
import net.minecraft.class_1333;
import net.minecraft.class_1335;
import net.minecraft.class_1338;
import net.minecraft.class_1341;
import net.minecraft.class_1344;
import net.minecraft.class_1347;
import net.minecraft.class_1352;
import net.minecraft.class_1353;
import net.minecraft.class_1359;
import net.minecraft.class_1361;
import net.minecraft.class_1366;
import net.minecraft.class_1367;
import net.minecraft.class_1374;
import net.minecraft.class_1391;
import net.minecraft.class_1394;
import net.minecraft.class_1400;
import net.minecraft.class_1422;
import net.minecraft.class_1425;
import net.minecraft.class_1428;
import net.minecraft.class_1429;
import net.minecraft.class_1456;
import net.minecraft.class_1463;
import net.minecraft.class_1481;
import net.minecraft.class_1493;
import net.minecraft.class_1542;
import net.minecraft.class_1588;
import net.minecraft.class_1657;
import net.minecraft.class_174;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1856;
import net.minecraft.class_1924;
import net.minecraft.class_1928;
import net.minecraft.class_1935;
import net.minecraft.class_1936;
import net.minecraft.class_1937;
import net.minecraft.class_1959;
import net.minecraft.class_2246;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2392;
import net.minecraft.class_2398;
import net.minecraft.class_243;
import net.minecraft.class_2487;
import net.minecraft.class_2499;
import net.minecraft.class_2512;
import net.minecraft.class_2680;
import net.minecraft.class_2940;
import net.minecraft.class_2943;
import net.minecraft.class_2945;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_3414;
import net.minecraft.class_3417;
import net.minecraft.class_3468;
import net.minecraft.class_3481;
import net.minecraft.class_3486;
import net.minecraft.class_3532;
import net.minecraft.class_3730;
import net.minecraft.class_3830;
import net.minecraft.class_4017;
import net.minecraft.class_4018;
import net.minecraft.class_4051;
import net.minecraft.class_4538;
import net.minecraft.class_5132;
import net.minecraft.class_5134;
import net.minecraft.class_5425;
import net.minecraft.class_5712;
import net.minecraft.class_5803;
import net.minecraft.class_5819;
import net.minecraft.class_6868;
import net.minecraft.class_6880;
import net.minecraft.class_6908;
import net.minecraft.class_7;
import net.minecraft.class_9334;

import org.jetbrains.annotations.Nullable;

public class FennecFox extends class_1321 {
   /**
    * One synced byte that holds every boolean pose flag below, one bit per flag; setFoxFlag and
    * getFoxFlag are the only code here that touches it.
    */
   private static final class_2940<Byte> FOX_FLAGS = class_2945.method_12791(FennecFox.class, class_2943.field_13319);
   /**
    * Bit values are powers of two so each flag owns its own bit; value 2 is not used by any flag
    * in this class.
    */
   private static final int SITTING_FLAG = 1;
   public static final int CROUCHING_FLAG = 4;
   public static final int ROLLING_HEAD_FLAG = 8;
   public static final int CHASING_FLAG = 16;
   private static final int SLEEPING_FLAG = 32;
   private static final int WALKING_FLAG = 64;
   /**
    * 128 sets the top bit of the byte, which turns negative once cast to byte; the int masking in
    * getFoxFlag still isolates it, because byte-to-int widening keeps bit 7 set.
    */
   private static final int AGGRESSIVE_FLAG = 128;
   /**
    * Primary trusted-player slot; addTrustedUuid fills it before OTHER_TRUSTED.
    */
   private static final class_2940<Optional<UUID>> OWNER = class_2945.method_12791(FennecFox.class, class_2943.field_13313);
   /**
    * Second trusted-player slot; once OWNER is set, each later addTrustedUuid call overwrites this
    * one.
    */
   private static final class_2940<Optional<UUID>> OTHER_TRUSTED = class_2945.method_12791(FennecFox.class, class_2943.field_13313);
   /**
    * Item entities the pickup goal may target: those where method_6977() is false and
    * method_5805() is true.
    */
   static final Predicate<class_1542> PICKABLE_DROP_FILTER = item -> !item.method_6977() && item.method_5805();
   /**
    * Matches living entities whose method_6052() is non-null and whose method_6083() is below
    * their own field_6012 plus 600; the target selector combines it with an untrusted check to
    * choose whom to defend against.
    */
   private static final Predicate<class_1297> JUST_ATTACKED_SOMETHING_FILTER = entity -> {
      if (!(entity instanceof class_1309)) {
         return false;
      } else {
         class_1309 livingEntity = (class_1309)entity;
         return livingEntity.method_6052() != null && livingEntity.method_6083() < livingEntity.field_6012 + 600;
      }
   };
   /**
    * Shared by the hunt goal and the worry filter; only class_1428 and class_1463 instances pass.
    */
   static final Predicate<class_1297> CHICKEN_AND_RABBIT_FILTER = entity -> entity instanceof class_1428 || entity instanceof class_1463;
   /**
    * Used by the player-avoid goal so that players for whom method_21751() is true, or who fail
    * class_1301.field_6156, are ignored.
    */
   private static final Predicate<class_1297> NOTICEABLE_PLAYER_FILTER = entity -> !entity.method_21751() && class_1301.field_6156.test(entity);
   /**
    * Number of ticks eatingTime must exceed before method_6007 consumes the held item.
    */
   private static final int EATING_DURATION = 600;
   /**
    * Created in method_5959 but attached to the target selector only by addTypeSpecificGoals, so a
    * fox that never passes through method_5943 or method_5749 on a server world has these fields
    * set yet unused.
    */
   private class_1352 followChickenAndRabbitGoal;
   private class_1352 followBabyTurtleGoal;
   private class_1352 followFishGoal;
   /**
    * Animation progress in the range 0 to 1 that eases toward the rolling-head flag each tick; the
    * paired last value lets the renderer interpolate between ticks.
    */
   private float headRollProgress;
   private float lastHeadRollProgress;
   /**
    * Crouch depth, raised by 0.2 per tick while crouching and clamped at 3.0; isFullyCrouched
    * checks for exactly that clamped value.
    */
   float extraRollingHeight;
   float lastExtraRollingHeight;
   /**
    * Ticks spent holding the current item; method_6007 increments it on the server and method_5949
    * resets it when a new item is picked up.
    */
   private int eatingTime;

   public FennecFox(class_1299<? extends FennecFox> entityType, class_1937 world) {
      super(entityType, world);
      // Replaces the inherited look and move controls with the inner classes, which freeze looking
      // while asleep and movement while sitting, sleeping or walking.
      this.field_6206 = new FennecFox.FoxLookControl();
      this.field_6207 = new FennecFox.FoxMoveControl();
      // Sets the method_5941 penalty to 0 for two class_7 values so path finding treats them as
      // normal ground.
      this.method_5941(class_7.field_5, 0.0F);
      this.method_5941(class_7.field_17, 0.0F);
      this.method_5952(true);
   }
   /**
    * Same three items that method_5992 checks by hand; here they feed the tempt goal registered at
    * priority 4.
    */
   private static final class_1856 FOOD_ITEMS = class_1856.method_8091(new class_1935[]{class_1802.field_8504,
           class_1802.field_8308, class_1802.field_8752});

   @Override
   public class_1269 method_5992(class_1657 player, class_1268 hand) {
      class_1799 itemStack = player.method_6118(class_1304.field_6173);
      // On the client no state changes; the result only predicts whether the server will act: true
      // when the player passes method_6171, when method_6181() holds, or when the hand holds one
      // of the three foods.
      if (this.method_37908().field_9236) {
         boolean willConsume = this.method_6171(player) || this.method_6181()
                 || (itemStack.method_31574(class_1802.field_8504)
                 || itemStack.method_31574(class_1802.field_8752)
                 || itemStack.method_31574(class_1802.field_8308))
                 && !this.method_6181();
         return willConsume ? class_1269.field_21466 : class_1269.field_5811;
      } else  {
         // Branch for a fox where method_6181() is true: food heals it when hurt, otherwise the
         // player from method_6171 toggles sitting.
         if (this.method_6181()) {
            // Healing needs both a food item and method_6032() below method_6063(); at full health
            // the food falls through to the sitting toggle instead.
            if ((itemStack.method_31574(class_1802.field_8504) || itemStack.method_31574(class_1802.field_8752) || itemStack.method_31574(class_1802.field_8308)) && this.method_6032() < this.method_6063()) {
               // Heals a flat 8, and one item is used up unless the player's field_7477 ability
               // flag is set.
               this.method_6025(8.0F);
               if (!player.method_31549().field_7477) {
                  itemStack.method_7934(1);
               }

               this.method_32875(class_5712.field_28735, this);
               return class_1269.field_5812;
            } else {
               if (this.method_6171(player)) {
                  // Toggles the sitting bit, then clears field_6282, stops navigation and drops
                  // the target so the fox does not keep moving or attacking while sitting.
                  this.method_24346(!this.method_24345());
                  this.field_6282 = false;
                  this.field_6189.method_6340();
                  this.method_5980(null);
               }

               return super.method_5992(player, hand);
            }
         }
         else {
            // With method_6181() false, feeding one of the three foods is a taming attempt; each
            // attempt uses one item unless field_7477 is set.
            if (itemStack.method_31574(class_1802.field_8504) || itemStack.method_31574(class_1802.field_8752) || itemStack.method_31574(class_1802.field_8308)) {
               if(!player.method_31549().field_7477)
               {
                  itemStack.method_7934(1);
               }
               // One chance in three: method_43048(3) yields 0, 1 or 2 and only 0 succeeds.
               if (this.field_5974.method_43048(3) == 0)
               {
                  // On success the player is passed to method_6170 and stored as trusted; because
                  // OWNER is filled first, the first successful feeder lands in OWNER.
                  this.method_6170(player);
                  this.addTrustedUuid(player.method_5667());
                  this.field_6189.method_6340();
                  this.method_5980(null);
                  this.method_24346(true);
                  this.method_24346(true);
                  // Status byte 7 on success and 6 on failure go to method_8421; neither is
                  // handled in this class's method_5711, so they reach the superclass.
                  this.method_37908()
                          .method_8421(this, (byte)7);
               }
               else
               {
                  this.method_37908()
                          .method_8421(this, (byte)6);
               }

               // Returns field_5812 whether or not the roll succeeded, so a failed attempt still
               // counts as handled.
               return class_1269.field_5812;
            }
         }

         return super.method_5992(player, hand);
      }
   }

   @Override
   public boolean method_64397(class_3218 world, class_1282 damageSource, float amount) {
      // Rejects exactly one damage source, the one the world's method_48963() registry returns
      // from method_48835(); every other source goes to the superclass.
      if (damageSource == this.method_37908().method_48963().method_48835())
         return false;

      return super.method_64397(world, damageSource, amount);
   }

   @Override
   protected void method_5693(class_2945.class_9222 builder) {
      // The superclass registers its own tracked data first; the three values here start empty and
      // zeroed, so a new fox trusts nobody and has no pose flags set.
      super.method_5693(builder);
      builder.method_56912(OWNER, Optional.empty());
      builder.method_56912(OTHER_TRUSTED, Optional.empty());
      builder.method_56912(FOX_FLAGS, (byte)0);
   }

   protected void method_5959() {
      // Any class_1429 within the goal's reach may be targeted, but the predicate narrows that to
      // class_1428 and class_1463.
      this.followChickenAndRabbitGoal = new class_1400<>(this, class_1429.class, 10, false, false, (entity, world) -> entity instanceof class_1428 || entity instanceof class_1463 );
      this.followBabyTurtleGoal = new class_1400<>(this, class_1481.class, 10, false, false, class_1481.field_6921);
      // Scan interval 20 instead of 10 and only class_1425 instances; registered at priority 6 in
      // addTypeSpecificGoals.
      this.followFishGoal = new class_1400<>(this, class_1422.class, 20, false, false, (entity, world) -> entity instanceof class_1425);

      // Lower numbers run first; swimming and the class_6868 goal share priority 0 so nothing else
      // overrides them.
      this.field_6201.method_6277(0, new FoxSwimGoal());
      this.field_6201.method_6277(0, new class_6868(this, this.method_37908()));
      this.field_6201.method_6277(1, new StopWanderingGoal());
      this.field_6201.method_6277(2, new EscapeWhenNotAggressiveGoal(2.2D));
      this.field_6201.method_6277(3, new MateGoal(1.0D));
      this.field_6201.method_6277(4, new class_1391(this, 1.0D, FOOD_ITEMS, false));
      // Flees players within 16 only when they are noticeable, not trusted and the fox is not
      // aggressive; 1.6 and 1.4 are the two flee speeds passed to class_1338.
      this.field_6201.method_6277(4, new class_1338<>(this, class_1657.class, 16.0f, 1.6D, 1.4D,
              livingEntity -> NOTICEABLE_PLAYER_FILTER.test(livingEntity) && !this.canTrust(livingEntity.method_5667()) && !isAggressive()));
      // Flees class_1493 entities only when their method_6181() is false.
      this.field_6201.method_6277(4, new class_1338<>(this, class_1493.class, 8.0f, 1.6D, 1.4D,
              livingEntity -> !((class_1493) livingEntity).method_6181() && !isAggressive()));
      this.field_6201.method_6277(4, new class_1338<>(this, class_1456.class, 8.0f, 1.6D, 1.4D,
              livingEntity -> !isAggressive()));
      this.field_6201.method_6277(5, new MoveToHuntGoal());
      this.field_6201.method_6277(6, new JumpChasingGoal());
      this.field_6201.method_6277(6, new AvoidDaylightGoal(1.25D));
      // Attack and sleep share priority 7; AttackGoal refuses to start while sleeping, and
      // sleeping needs zero movement input.
      this.field_6201.method_6277(7, new AttackGoal(1.2000000476837158D, true));
      this.field_6201.method_6277(7, new DelayedCalmDownGoal());
      this.field_6201.method_6277(8, new FollowParentGoal(this, 1.25D));
      this.field_6201.method_6277(9, new GoToVillageGoal(32, 200));
      this.field_6201.method_6277(10, new EatBerriesGoal(1.2000000476837158D, 12, 1));
      this.field_6201.method_6277(10, new class_1359(this, 0.4F));
      this.field_6201.method_6277(11, new class_1394(this, 1.0D));
      this.field_6201.method_6277(11, new FennecFox.PickupItemGoal());
      this.field_6201.method_6277(12, new LookAtEntityGoal(this, class_1657.class, 24.0F));
      this.field_6201.method_6277(13, new FennecFox.SitDownAndLookAroundGoal());
      // Target-selector goal at priority 3: defends trusted players against whoever attacked them,
      // as long as that attacker is not trusted either.
      this.field_6185.method_6277(3, new DefendFriendGoal(class_1309.class, false, false, (entity, world) -> JUST_ATTACKED_SOMETHING_FILTER.test(entity) && !this.canTrust(entity.method_5667())));
   }

   public class_3414 getEatSound(class_1799 stack) {
      return class_3417.field_18060;
   }

   @Override
   public void method_6007() {
      // Eating runs only on the server and only while method_5805() and method_6034() both hold.
      if (!this.method_37908().field_9236 && this.method_5805() && this.method_6034()) {
         ++this.eatingTime;
         class_1799 itemStack = this.method_6118(class_1304.field_6173);
         if (this.canEat(itemStack)) {
            // With EATING_DURATION 600, consumption happens on the 601st qualifying tick; a
            // non-empty remainder from method_7910 goes back into the hand.
            if (this.eatingTime > EATING_DURATION) {
               class_1799 remainder = itemStack.method_7910(this.method_37908(), this);
               if (!remainder.method_7960()) {
                  this.method_5673(class_1304.field_6173, remainder);
               }

               this.eatingTime = 0;
            } else if (this.eatingTime > 560 && this.field_5974.method_43057() < 0.1F) {
               this.method_5783(this.getEatSound(itemStack), 1.0F, 1.0F);
               this.method_37908().method_8421(this, (byte)45);
            }
         }

         class_1309 livingEntity = this.method_5968();
         // Clears crouch and head roll once the target is gone or dead, so a hunt interrupted
         // part-way does not leave the fox stuck in the crouched pose.
         if (livingEntity == null || !livingEntity.method_5805()) {
            this.setCrouching(false);
            this.setRollingHead(false);
         }
      }

      // While sleeping or when method_6062() is true, jump and both movement inputs are zeroed
      // before the superclass tick uses them.
      if (this.method_6113() || this.method_6062()) {
         this.field_6282 = false;
         this.field_6212 = 0.0F;
         this.field_6250 = 0.0F;
      }


      super.method_6007();
      // Aggressive foxes have a 5% chance per tick to play the field_18055 sound.
      if (this.isAggressive() && this.field_5974.method_43057() < 0.05F) {
         this.method_5783(class_3417.field_18055, 1.0F, 1.0F);
      }
   }

   /**
    * Reports the same value as method_29504() so method_6007 also freezes movement input in that
    * state.
    */
   protected boolean method_6062() {
      return this.method_29504();
   }

   private boolean canEat(class_1799 stack) {
      // Edible here means the stack carries the field_50075 component; the fox must also have no
      // target, satisfy method_24828() and be awake, so eating pauses during any of those.
      return stack.method_57826(class_9334.field_50075) && this.method_5968() == null && this.method_24828() && !this.method_6113();
   }


   public static boolean checkModMobSpawnRules(class_1299<FennecFox> entityType, class_1936 world, class_3730 reason, class_2338 pos, class_5819 random) {
      // Requires the block directly below the spawn position to be in tag field_35573, plus the
      // shared check from method_39448.
      return world.method_8320(pos.method_10074()).method_26164(class_3481.field_35573) && method_39448(world, pos);
   }

   public static class_5132.class_5133 createAttributes() {
      // Five base attribute values; 0.35, 8, 32, 2 and 10 are set on the attributes named in each
      // call.
      return class_1308.method_26828().method_26868(class_5134.field_23719, 0.35D)
              .method_26868(class_5134.field_23716, 8)
              .method_26868(class_5134.field_23717, 32)
              .method_26868(class_5134.field_23721, 2)
              .method_26868(class_5134.field_52450, 10);
   }

   public FennecFox createChild(class_3218 serverWorld, class_1296 passiveEntity) {
      // A child made by breeding inherits the parent's method_6139() UUID, if any, and has
      // method_6173(true, true) applied.
      FennecFox child = Registrations.MOB.method_5883(serverWorld, class_3730.field_16466);
      UUID ownerUuid = this.method_6139();
      if (ownerUuid != null) {
         child.method_6174(ownerUuid);
         child.method_6173(true, true);
      }
      return child;
   }


   @Override
   public @Nullable class_1315 method_5943(class_5425 world, class_1266 difficulty, class_3730 spawnReason, @Nullable class_1315 entityData) {
      // Target goals are added only when the world is a class_3218 instance; on any other world
      // the fields from method_5959 stay unattached.
      if (world instanceof class_3218) {
         this.addTypeSpecificGoals();
      }

      // Rolls the random held item from method_5964 before the superclass finishes initialisation.
      this.method_5964(world.method_8409(), difficulty);
      return super.method_5943(world, difficulty, spawnReason, entityData);
   }

   private void addTypeSpecificGoals() {
      this.field_6185.method_6277(4, this.followChickenAndRabbitGoal);
      this.field_6185.method_6277(4, this.followBabyTurtleGoal);
      this.field_6185.method_6277(6, this.followFishGoal);
   }

   @Override
   protected void method_5949(class_3218 serverLevel, class_1542 itemEntity) {
      class_1799 itemStack = itemEntity.method_6983();
      // method_5939 decides acceptance; a rejected item is ignored entirely.
      if (this.method_5939(itemStack)) {
         int count = itemStack.method_7947();
         // Everything beyond one item is split off and dropped at the fox's feet; for a count of
         // 5, method_7971 is asked for 4.
         if (count > 1) {
            this.dropItem(itemStack.method_7971(count - 1));
         }

         // Whatever was already in the hand is spat out ahead of the fox before the new single
         // item is placed there.
         this.spit(this.method_6118(class_1304.field_6173));
         this.method_29499(itemEntity);
         this.method_5673(class_1304.field_6173, itemStack.method_7971(1));
         this.method_25939(class_1304.field_6173);
         this.method_6103(itemEntity, itemStack.method_7947());
         itemEntity.method_31472();
         // Restarts the eating clock so the new item needs a fresh 600 ticks.
         this.eatingTime = 0;
      }

   }

   @Override
   protected void method_6475(class_1657 player, class_1268 hand, class_1799 stack) {
      // Breeding items play the eating sound here before the superclass handles the feeding.
      if (this.method_6481(stack)) {
         this.method_5783(this.getEatSound(stack), 1.0F, 1.0F);
      }

      super.method_6475(player, hand, stack);
   }

   protected void method_5964(class_5819 random, class_1266 localDifficulty) {
      // 20% of spawns get a held item. Within that, roll picks 5%, 15%, 20% (split 50/50 between two
      // items), 20%, 20% and 20%. Example: the first item overall is 0.2 × 0.05 = 1%.
      if (random.method_43057() < 0.2f) {
         class_1799 itemStack;
         float roll = random.method_43057();
         if (roll < 0.05f) {
            itemStack = new class_1799(class_1802.field_8687);
         } else if (roll < 0.2f) {
            itemStack = new class_1799(class_1802.field_8803);
         } else if (roll < 0.4f) {
            // In the 0.2 to 0.4 band method_43056() picks one of two items, so each ends up on 0.2
            // × 0.2 × 0.5 = 2% of spawns.
            itemStack = random.method_43056() ? new class_1799(class_1802.field_8073) : new class_1799(class_1802.field_8245);
         } else if (roll < 0.6f) {
            itemStack = new class_1799(class_1802.field_8861);
         } else if (roll < 0.8f) {
            itemStack = new class_1799(class_1802.field_8745);
         } else {
            itemStack = new class_1799(class_1802.field_8153);
         }
         this.method_5673(class_1304.field_6173, itemStack);
      }
   }

   /**
    * Always returns two entries, OWNER first and OTHER_TRUSTED second, with null standing in for
    * an empty slot; callers must skip nulls.
    */
   List<UUID> getTrustedUuids() {
      List<UUID> list = Lists.newArrayList();
      list.add(this.field_6011.method_12789(OWNER).orElse(null));
      list.add(this.field_6011.method_12789(OTHER_TRUSTED).orElse(null));
      return list;
   }

   /**
    * Fills OWNER first; once it is set, each later call replaces OTHER_TRUSTED. Adding players A,
    * B and C in that order leaves OWNER as A and OTHER_TRUSTED as C. A null uuid stores an empty
    * Optional.
    */
   void addTrustedUuid(@Nullable UUID uuid) {
      if (this.field_6011.method_12789(OWNER).isPresent()) {
         this.field_6011.method_12778(OTHER_TRUSTED, Optional.ofNullable(uuid));
      } else {
         this.field_6011.method_12778(OWNER, Optional.ofNullable(uuid));
      }

   }

   @Override
   public void method_5652(class_2487 nbt) {
      super.method_5652(nbt);
      List<UUID> list = this.getTrustedUuids();
      class_2499 nbtList = new class_2499();
      Iterator<UUID> iterator = list.iterator();

      while(iterator.hasNext()) {
         UUID uuid = iterator.next();
         // Empty slots are left out, so the saved list holds 0, 1 or 2 UUIDs.
         if (uuid != null) {
            nbtList.add(class_2512.method_25929(uuid));
         }
      }

      // The three pose flags are saved as well; the remaining bits (rolling head, chasing,
      // walking, aggressive) are not written.
      nbt.method_10566("Trusted", nbtList);
      nbt.method_10556("Sleeping", this.method_6113());
      nbt.method_10556("Sitting", this.method_24345());
      nbt.method_10556("Crouching", this.method_18276());
   }

   @Override
   public void method_5749(class_2487 nbt) {
      super.method_5749(nbt);
      // Type 11 in NBT is the int-array tag, the form in which the UUIDs were written by
      // class_2512.
      class_2499 nbtList = nbt.method_10554("Trusted", 11);

      // Replays the saved UUIDs through addTrustedUuid in saved order, so the first goes to OWNER
      // if that slot is still empty.
      for(int i = 0; i < nbtList.size(); ++i) {
         this.addTrustedUuid(class_2512.method_25930(nbtList.method_10534(i)));
      }

      this.setSleeping(nbt.method_10577("Sleeping"));
      this.method_24346(nbt.method_10577("Sitting"));
      this.setCrouching(nbt.method_10577("Crouching"));
      // Type-specific target goals are restored on server load, matching what method_5943 does on
      // spawn.
      if (this.method_37908() instanceof class_3218) {
         this.addTypeSpecificGoals();
      }
   }

   public boolean method_24345() {
      return this.getFoxFlag(SITTING_FLAG);
   }

   public void method_24346(boolean sitting) {
      this.setFoxFlag(SITTING_FLAG, sitting);
   }

   public boolean isWalking() {
      return this.getFoxFlag(WALKING_FLAG);
   }

   void setWalking(boolean walking) {
      this.setFoxFlag(WALKING_FLAG, walking);
   }

   boolean isAggressive() {
      return this.getFoxFlag(AGGRESSIVE_FLAG);
   }

   void setAggressive(boolean aggressive) {
      this.setFoxFlag(AGGRESSIVE_FLAG, aggressive);
   }

   @Override
   public boolean method_6113() {
      return this.getFoxFlag(SLEEPING_FLAG);
   }

   void setSleeping(boolean sleeping) {
      this.setFoxFlag(SLEEPING_FLAG, sleeping);
   }

   /**
    * Read-modify-write on the synced byte: OR sets the bit, AND with the complement clears it.
    * With flags 1 (sitting), setting CROUCHING_FLAG gives 5 and then clearing sitting gives 4.
    */
   private void setFoxFlag(int mask, boolean value) {
      if (value) {
         this.field_6011.method_12778(FOX_FLAGS, (byte)(this.field_6011.method_12789(FOX_FLAGS) | mask));
      } else {
         this.field_6011.method_12778(FOX_FLAGS, (byte)(this.field_6011.method_12789(FOX_FLAGS) & ~mask));
      }

   }

   /**
    * True when the given bit is set; a multi-bit mask would be true if any one of its bits is set.
    */
   private boolean getFoxFlag(int bitmask) {
      return (this.field_6011.method_12789(FOX_FLAGS) & bitmask) != 0;
   }

   @Override
   public boolean method_5939(class_1799 stack) {
      class_1799 itemStack = this.method_6118(class_1304.field_6173);
      // An empty hand accepts anything; otherwise a new stack is accepted only mid-eat (eatingTime
      // above 0) when it has the field_50075 component and the held item lacks it.
      return itemStack.method_7960() || this.eatingTime > 0 && stack.method_57826(class_9334.field_50075) && !itemStack.method_57826(class_9334.field_50075);
   }

   @Override
   public void method_5711(byte status) {
      // Status 45 comes from method_6007 near the end of eating: eight particles of the held item
      // with small random velocities.
      if (status == 45) {
         class_1799 itemStack = this.method_6118(class_1304.field_6173);
         if (!itemStack.method_7960()) {
            for(int i = 0; i < 8; ++i) {
               // 0.017453292 is π/180, turning pitch and yaw in degrees into radians to rotate
               // each particle velocity into the fox's facing.
               class_243 vec3d = new class_243((this.field_5974.method_43057() - 0.5D) * 0.1D, Math.random() * 0.1D + 0.1D, 0.0D)
                       .method_1037(-this.method_36455() * 0.017453292F).method_1024(-this.method_36454() * 0.017453292F);
               // Particles start half a look vector in front of the fox's position.
               this.method_37908().method_8406(new class_2392(class_2398.field_11218, itemStack),
                       this.method_23317() + this.method_5720().field_1352 / 2.0D,
                       this.method_23318(),
                       this.method_23321() + this.method_5720().field_1350 / 2.0D,
                       vec3d.field_1352,
                       vec3d.field_1351 + 0.05D,
                       vec3d.field_1350);
            }
         }
      } else {
         super.method_5711(status);
      }

   }

   private void spit(class_1799 stack) {
      // Runs only on the server with a non-empty stack; the spat item appears one block up and one
      // look vector ahead.
      if (!stack.method_7960() && !this.method_37908().field_9236) {
         class_1542 itemEntity = new class_1542(this.method_37908(), this.method_23317() + this.method_5720().field_1352, this.method_23318() + 1.0D, this.method_23321() + this.method_5720().field_1350, stack);
         // The fox is recorded on the item through method_6981 and the item gets method_6982(40)
         // before it is spawned.
         itemEntity.method_6982(40);
         itemEntity.method_6981(this);
         this.method_5783(class_3417.field_18054, 1.0F, 1.0F);
         this.method_37908().method_8649(itemEntity);
      }
   }

   protected boolean method_63626(class_1304 slot) {
      // Only the main-hand slot qualifies, and only while method_5936() is true.
      return slot == class_1304.field_6173 && this.method_5936();
   }

   private void dropItem(class_1799 stack) {
      class_1542 itemEntity = new class_1542(this.method_37908(), this.method_23317(), this.method_23318(), this.method_23321(), stack);
      this.method_37908().method_8649(itemEntity);
   }

   @Override
   public void method_5773() {
      super.method_5773();
      if (this.method_6034()) {
         // Touching water, having a target or method_8546() on the world each wake the fox; water
         // or sleep also clears sitting, so the two flags never stay set together after this tick.
         boolean touchingWater = this.method_5799();
         if (touchingWater || this.method_5968() != null || this.method_37908().method_8546()) {
            this.stopSleeping();
         }

         if (touchingWater || this.method_6113()) {
            this.method_24346(false);
         }

         // While the walking flag is set there is a 20% chance per tick of world event 2001 at the
         // fox's block, using that block state's raw id as data.
         if (this.isWalking() && this.method_37908().field_9229.method_43057() < 0.2F) {
            class_2338 blockPos = this.method_24515();
            class_2680 blockState = this.method_37908().method_8320(blockPos);
            this.method_37908().method_20290(2001, blockPos, class_2248.method_9507(blockState));
         }
      }

      this.lastHeadRollProgress = this.headRollProgress;
      // Eases 40% of the remaining gap each tick; starting from 0 the progress runs 0.4, 0.64,
      // 0.784 toward 1.
      if (this.isRollingHead()) {
         this.headRollProgress += (1.0F - this.headRollProgress) * 0.4F;
      } else {
         this.headRollProgress += (0.0F - this.headRollProgress) * 0.4F;
      }

      this.lastExtraRollingHeight = this.extraRollingHeight;
      // Float steps of 0.2 may overshoot 3.0 slightly, so the clamp to exactly 3.0 is what lets
      // isFullyCrouched compare with ==. After 15 crouched ticks the value is 3.0; any tick
      // without crouching drops it straight to 0.
      if (this.method_18276()) {
         this.extraRollingHeight += 0.2F;
         if (this.extraRollingHeight > 3.0F) {
            this.extraRollingHeight = 3.0F;
         }
      } else {
         this.extraRollingHeight = 0.0F;
      }

   }

   public boolean method_6481(class_1799 stack) {
      // These three items are the breeding foods that method_6475 pairs with the eating sound.
      return stack.method_31574(class_1802.field_8073) || stack.method_31574(class_1802.field_16998) || stack.method_31574(class_1802.field_28659);
   }

   @Override
   protected void method_18249(class_1657 player, class_1308 child) {
      ((FennecFox)child).addTrustedUuid(player.method_5667());
   }

   public boolean isChasing() {
      return this.getFoxFlag(CHASING_FLAG);
   }

   public void setChasing(boolean chasing) {
      this.setFoxFlag(CHASING_FLAG, chasing);
   }

   public boolean isJumping() {
      return this.field_6282;
   }

   public boolean isFullyCrouched() {
      // True only after the crouch clamp in method_5773 has run, about 15 ticks of continuous
      // crouching.
      return this.extraRollingHeight == 3.0F;
   }

   public void setCrouching(boolean crouching) {
         this.setFoxFlag(CROUCHING_FLAG, crouching);

   }

   public boolean method_18276() {
      return this.getFoxFlag(CROUCHING_FLAG);
   }

   public void setRollingHead(boolean rollingHead) {
      this.setFoxFlag(ROLLING_HEAD_FLAG, rollingHead);

   }

   public boolean isRollingHead() {
      return this.getFoxFlag(ROLLING_HEAD_FLAG);
   }

   public float getHeadRoll(float tickDelta) {
      // Interpolated progress times 0.11π; full progress gives about 0.3456 radians.
      return class_3532.method_16439(tickDelta, this.lastHeadRollProgress, this.headRollProgress) * 0.11F * 3.1415927F;
   }

   public float getBodyRotationHeightOffset(float tickDelta) {
      return class_3532.method_16439(tickDelta, this.lastExtraRollingHeight, this.extraRollingHeight);
   }

   @Override
   public void method_5980(@Nullable class_1309 target) {
      // Dropping the target also ends aggression, which lets the flee, follow-parent and village
      // goals that require a non-aggressive fox run again.
      if (this.isAggressive() && target == null) {
         this.setAggressive(false);
      }

      super.method_5980(target);
   }

   protected int method_23329(float fallDistance, float damageMultiplier) {
      // The first 5 units of fall distance are free; the helper result for the remainder times the
      // multiplier is halved by integer division.
      return class_3532.method_15386((fallDistance - 5.0F) * damageMultiplier) / 2;
   }

   void stopSleeping() {
      this.setSleeping(false);
   }

   /**
    * Clears every pose flag except chasing; goals call this on start so a new activity does not
    * inherit a stale pose.
    */
   void stopActions() {
      this.setRollingHead(false);
      this.setCrouching(false);
      this.method_24346(false);
      this.setSleeping(false);
      this.setAggressive(false);
      this.setWalking(false);
   }

   /**
    * The same three flags also gate FoxMoveControl, so a fox that will not pick up items also does
    * not move.
    */
   boolean wantsToPickupItem() {
      return !this.method_6113() && !this.method_24345() && !this.isWalking();
   }

   @Override
   public void method_5966() {
      class_3414 soundEvent = this.method_5994();
      // Only the field_18265 sound from method_5994 is played at volume 2; every other ambient
      // sound uses the superclass path.
      if (soundEvent == class_3417.field_18265) {
         this.method_5783(soundEvent, 2.0F, this.method_6017());
      } else {
         super.method_5966();
      }

   }

   @Nullable
   protected class_3414 method_5994() {
      if (this.method_6113()) {
         return class_3417.field_18062;
      } else {
         // When method_8530() is false there is a 10% chance per call of the field_18265 sound,
         // and only if no player matching field_6155 is inside the bounding box grown by 16.
         if (!this.method_37908().method_8530() && this.field_5974.method_43057() < 0.1F) {
            List<class_1657> list = this.method_37908().method_8390(class_1657.class, this.method_5829().method_1009(16.0D, 16.0D, 16.0D), class_1301.field_6155);
            if (list.isEmpty()) {
               return class_3417.field_18265;
            }
         }
         return class_3417.field_18056;
      }
   }

   @Nullable
   protected class_3414 method_6011(class_1282 source) {
      return class_3417.field_18061;
   }

   @Nullable
   protected class_3414 method_6002() {
      return class_3417.field_18059;
   }

   boolean canTrust(UUID uuid) {
      // Passes null through unchanged into contains, which matches an empty slot in the list from
      // getTrustedUuids.
      return this.getTrustedUuids().contains(uuid);
   }

   @Override
   protected void method_16080(class_3218 serverLevel, class_1282 damageSource) {
      class_1799 itemStack = this.method_6118(class_1304.field_6173);
      // The held item is passed to method_5775 and the slot emptied before the superclass runs.
      if (!itemStack.method_7960()) {
         this.method_5775(serverLevel, itemStack);
         this.method_5673(class_1304.field_6173, class_1799.field_8037);
      }

      super.method_16080(serverLevel, damageSource);
   }

   // Samples points along the line to the target and requires replaceable blocks above each of them.
   public static boolean canJumpChase(FennecFox fox, class_1309 chasedEntity) {
      // Sample j sits at fraction j/6 of the way to the target, from 0 to 5/6, and blocks 1 to 3
      // above each sample must satisfy method_45474(). For a target 6 east and 0 north-south,
      // slope is 0 and the x offsets are 0, 1, 2, 3, 4 and 5.
      double zDistance = chasedEntity.method_23321() - fox.method_23321();
      double xDistance = chasedEntity.method_23317() - fox.method_23317();
      double slope = zDistance / xDistance;

      for(int j = 0; j < 6; ++j) {
         double zOffset = slope == 0.0D ? 0.0D : zDistance * (j / 6.0F);
         double xOffset = slope == 0.0D ? xDistance * (j / 6.0F) : zOffset / slope;

         for(int k = 1; k < 4; ++k) {
            if (!fox.method_37908().method_8320(class_2338.method_49637(fox.method_23317() + xOffset, fox.method_23318() + k, fox.method_23321() + zOffset)).method_45474()) {
               return false;
            }
         }
      }

      return true;
   }


   public class_243 method_29919() {
      // The offset's y is 0.55 times method_5751() and its z is 0.4 times method_17681().
      return new class_243(0.0D, 0.55F * this.method_5751(), this.method_17681() * 0.4F);
   }

   public class_1924 method_48926() {
      return super.method_37908();
   }

   @Override
   public class_1296 method_5613(class_3218 serverWorld, class_1296 passiveEntity) {
      return this.createChild(serverWorld, passiveEntity);
   }

   class EscapeWhenNotAggressiveGoal extends class_1374 {
      public EscapeWhenNotAggressiveGoal(double speed) {
         super(FennecFox.this, speed);
      }

      @Override
      public boolean method_40072() {
         // Wraps the inherited check so the panic-style flight is suppressed while aggressive.
         return !FennecFox.this.isAggressive() && super.method_40072();
      }
   }

   class MoveToHuntGoal extends class_1352 {
      public MoveToHuntGoal() {
         // Claims the two control types passed here so no other goal that needs them runs during
         // the approach.
         this.method_6265(EnumSet.of(class_1352.class_4134.field_18405, class_1352.class_4134.field_18406));
      }

      public boolean method_6264() {
         if (FennecFox.this.method_6113()) {
            return false;
         } else {
            class_1309 livingEntity = FennecFox.this.method_5968();
            // Starts only against a live chicken or rabbit target with method_5858 above 36, and
            // only when the fox is not already crouching, head rolling or jumping.
            return livingEntity != null
                    && livingEntity.method_5805()
                    && FennecFox.CHICKEN_AND_RABBIT_FILTER.test(livingEntity)
                    && FennecFox.this.method_5858(livingEntity) > 36.0D
                    && !FennecFox.this.method_18276()
                    && !FennecFox.this.isRollingHead()
                    && !FennecFox.this.field_6282;
         }
      }

      public void method_6269() {
         FennecFox.this.method_24346(false);
         FennecFox.this.setWalking(false);
      }

      public void method_6270() {
         class_1309 livingEntity = FennecFox.this.method_5968();
         // On stop, a clear jump line leaves the fox crouched and staring so JumpChasingGoal can
         // take over once the crouch fills; a blocked line clears the pose.
         if (livingEntity != null && FennecFox.canJumpChase(FennecFox.this, livingEntity)) {
            FennecFox.this.setRollingHead(true);
            FennecFox.this.setCrouching(true);
            FennecFox.this.method_5942().method_6340();
            FennecFox.this.method_5988().method_6226(livingEntity, FennecFox.this.method_5986(), FennecFox.this.method_5978());
         } else {
            FennecFox.this.setRollingHead(false);
            FennecFox.this.setCrouching(false);
         }

      }

      public void method_6268() {
         class_1309 livingEntity = FennecFox.this.method_5968();
         if (livingEntity != null) {
            FennecFox.this.method_5988().method_6226(livingEntity, FennecFox.this.method_5986(), FennecFox.this.method_5978());
            // Within 36 by method_5858 the fox stops and crouches; farther away it keeps pathing
            // toward the target at speed 1.5.
            if (FennecFox.this.method_5858(livingEntity) <= 36.0D) {
               FennecFox.this.setRollingHead(true);
               FennecFox.this.setCrouching(true);
               FennecFox.this.method_5942().method_6340();
            } else {
               FennecFox.this.method_5942().method_6335(livingEntity, 1.5D);
            }

         }
      }
   }

   public class JumpChasingGoal extends class_4017 {
      @Override
      public boolean method_6264() {
         // Needs the full crouch built up in method_5773, a live target with method_5755() equal
         // to method_5735(), and a clear line from canJumpChase.
         if (!FennecFox.this.isFullyCrouched()) {
            return false;
         } else {
            class_1309 livingEntity = FennecFox.this.method_5968();
            if (livingEntity != null && livingEntity.method_5805()) {
               if (livingEntity.method_5755() != livingEntity.method_5735()) {
                  return false;
               } else {
                  boolean canJump = FennecFox.canJumpChase(FennecFox.this, livingEntity);
                  // A blocked line sends navigation toward the target with method_6349 and drops
                  // the crouch so MoveToHuntGoal can start over.
                  if (!canJump) {
                     FennecFox.this.method_5942().method_6349(livingEntity, 0);
                     FennecFox.this.setCrouching(false);
                     FennecFox.this.setRollingHead(false);
                  }

                  return canJump;
               }
            } else {
               return false;
            }
         }
      }

      @Override
      public boolean method_6266() {
         class_1309 livingEntity = FennecFox.this.method_5968();
         if (livingEntity != null && livingEntity.method_5805()) {
            double verticalSpeed = FennecFox.this.method_18798().field_1351;
            // Continues until the fox is on the ground with squared vertical speed under 0.05 and
            // pitch under 15, and stops at once if the walking flag is set.
            return (!(verticalSpeed * verticalSpeed < 0.05000000074505806D) || !(Math.abs(FennecFox.this.method_36455()) < 15.0F) || !FennecFox.this.method_24828()) && !FennecFox.this.isWalking();
         } else {
            return false;
         }
      }

      @Override
      public boolean method_6267() {
         return false;
      }

      @Override
      public void method_6269() {
         // The leap adds 0.8 times the normalized direction on x and z plus a fixed 0.9 upward;
         // for a target due east on the same level that adds about (0.8, 0.9, 0).
         FennecFox.this.method_6100(true);
         FennecFox.this.setChasing(true);
         FennecFox.this.setRollingHead(false);
         class_1309 livingEntity = FennecFox.this.method_5968();
         if (livingEntity != null) {
            FennecFox.this.method_5988().method_6226(livingEntity, 60.0F, 30.0F);
            class_243 vec3d = (new class_243(livingEntity.method_23317() - FennecFox.this.method_23317(), livingEntity.method_23318() - FennecFox.this.method_23318(), livingEntity.method_23321() - FennecFox.this.method_23321())).method_1029();
            FennecFox.this.method_18799(FennecFox.this.method_18798().method_1031(vec3d.field_1352 * 0.8D, 0.9D, vec3d.field_1350 * 0.8D));
         }

         FennecFox.this.method_5942().method_6340();
      }

      @Override
      public void method_6270() {
         FennecFox.this.setCrouching(false);
         // Both crouch values reset so the next crouch builds from 0 rather than jumping straight
         // to full.
         FennecFox.this.extraRollingHeight = 0.0F;
         FennecFox.this.lastExtraRollingHeight = 0.0F;
         FennecFox.this.setRollingHead(false);
         FennecFox.this.setChasing(false);
      }

      public JumpChasingGoal() {
      }

      /**
       * Wraps the difference into [-180, 180) so the turn takes the short way round: start 350,
       * end 0 gives a difference of -350, wrapped to 10, so a fraction of 0.2 yields 352.
       */
      public static float lerpAngle(float start, float end, float fraction) {
         float difference;
         for(difference = end - start; difference < -180.0F; difference += 360.0F) {
         }

         while(difference >= 180.0F) {
            difference -= 360.0F;
         }

         return start + fraction * difference;
      }

      @Override
      public void method_6268() {
         class_1309 livingEntity = FennecFox.this.method_5968();
         if (livingEntity != null) {
            FennecFox.this.method_5988().method_6226(livingEntity, 60.0F, 30.0F);
         }

         if (!FennecFox.this.isWalking()) {
            class_243 vec3d = FennecFox.this.method_18798();
            // With almost no vertical motion the pitch eases 20% toward 0 each tick; otherwise it
            // follows the velocity.
            if (vec3d.field_1351 * vec3d.field_1351 < 0.029999999329447746D && FennecFox.this.method_36455() != 0.0F) {
               FennecFox.this.method_36457(lerpAngle(FennecFox.this.method_36455(), 0.0F, 0.2F));
            } else {
               double horizontalSpeed = vec3d.method_37267();
               // Pitch in degrees from velocity: 57.2957763671875 is 180/π. A velocity of (0.6,
               // -0.8, 0) gives acos(0.6 / 1.0), about 53.13, positive because the fox is falling.
               double pitch = Math.signum(-vec3d.field_1351) * Math.acos(horizontalSpeed / vec3d.method_1033()) * 57.2957763671875D;
               FennecFox.this.method_36457((float)pitch);
            }
         }

         // Within method_5739 distance 2 the fox calls method_6121 on the target; otherwise a
         // landing with the nose down on a field_10477 block pitches it to 60, drops the target
         // and sets walking, which StopWanderingGoal then holds.
         if (livingEntity != null && FennecFox.this.method_5739(livingEntity) <= 2.0F) {
            FennecFox.this.method_6121(method_64452(FennecFox.this.method_37908()), livingEntity);
         } else if (FennecFox.this.method_36455() > 0.0F
                 && FennecFox.this.method_24828()
                 && (float)FennecFox.this.method_18798().field_1351 != 0.0F
                 && FennecFox.this.method_37908().method_8320(FennecFox.this.method_24515()).method_27852(class_2246.field_10477)) {
            FennecFox.this.method_36457(60.0F);
            FennecFox.this.method_5980(null);
            FennecFox.this.setWalking(true);
         }

      }
   }

   private class LookAtEntityGoal extends class_1361 {
      public LookAtEntityGoal(class_1308 fox, Class<? extends class_1309> entityClass, float range) {
         super(fox, entityClass, range);
      }

      public boolean method_6264() {
         // Looking at players is suppressed while walking or head rolling so it cannot fight the
         // hunt's own look target.
         return super.method_6264() && !FennecFox.this.isWalking() && !FennecFox.this.isRollingHead();
      }

      public boolean method_6266() {
         return super.method_6266() && !FennecFox.this.isWalking() && !FennecFox.this.isRollingHead();
      }
   }

   class MateGoal extends class_1341 {
      public MateGoal(double speed) {
         super(FennecFox.this, speed);
      }

      public void method_6269() {
         ((FennecFox)this.field_6404).stopActions();
         ((FennecFox)this.field_6406).stopActions();
         super.method_6269();
      }

      protected void method_6249() {
         class_3218 serverWorld = this.field_6405;
         // The child comes from method_5613, which here routes to createChild.
         FennecFox foxEntity = (FennecFox) this.field_6404.method_5613(serverWorld, this.field_6406);
         if (foxEntity != null) {
            class_3222 firstPlayer = this.field_6404.method_6478();
            class_3222 secondPlayer = this.field_6406.method_6478();
            // The first parent's player gets the stat and criterion; the second parent's player is
            // used only when the first has none.
            class_3222 creditedPlayer = firstPlayer;
            if (firstPlayer != null) {
               foxEntity.addTrustedUuid(firstPlayer.method_5667());
            } else {
               creditedPlayer = secondPlayer;
            }

            // A second distinct player is also trusted; since OWNER is already filled, that player
            // lands in OTHER_TRUSTED.
            if (secondPlayer != null && firstPlayer != secondPlayer) {
               foxEntity.addTrustedUuid(secondPlayer.method_5667());
            }

            if (creditedPlayer != null) {
               creditedPlayer.method_7281(class_3468.field_15410);
               class_174.field_1190.method_855(creditedPlayer, this.field_6404, this.field_6406, foxEntity);
            }

            this.field_6404.method_5614(6000);
            this.field_6406.method_5614(6000);
            this.field_6404.method_6477();
            this.field_6406.method_6477();
            // Both parents get method_5614(6000) and the child -24000; the child is placed at the
            // first parent's position before it is spawned.
            foxEntity.method_5614(-24000);
            foxEntity.method_5808(this.field_6404.method_23317(), this.field_6404.method_23318(), this.field_6404.method_23321(), 0.0F, 0.0F);
            serverWorld.method_30771(foxEntity);
            this.field_6405.method_8421(this.field_6404, (byte)18);
            // An experience orb worth 1 to 7 is spawned only when game rule field_19391 is on;
            // method_43048(7) gives 0 to 6.
            if (this.field_6405.method_64395().method_8355(class_1928.field_19391)) {
               this.field_6405.method_8649(new class_1303(this.field_6405, this.field_6404.method_23317(), this.field_6404.method_23318(), this.field_6404.method_23321(), this.field_6404.method_59922().method_43048(7) + 1));
            }
         }

      }
   }

   private class SitDownAndLookAroundGoal extends FennecFox.CalmDownGoal {
      private double lookX;
      private double lookZ;
      private int timer;
      private int counter;

      public SitDownAndLookAroundGoal() {
         this.method_6265(EnumSet.of(class_1352.class_4134.field_18405, class_1352.class_4134.field_18406));
      }

      public boolean method_6264() {
         // A 2% chance per check, and only when there is no attacker or target, navigation is
         // idle, nothing worrying is near, and the fox is not chasing, crouching or asleep.
         return FennecFox.this.method_6065() == null && FennecFox.this.method_59922().method_43057() < 0.02F && !FennecFox.this.method_6113() && FennecFox.this.method_5968() == null && FennecFox.this.method_5942().method_6357() && !this.isWorriableEntityNear() && !FennecFox.this.isChasing() && !FennecFox.this.method_18276();
      }

      public boolean method_6266() {
         // Keeps going until counter reaches 0; counter starts at 2 to 4 and drops by one each
         // time a look direction runs out.
         return this.counter > 0;
      }

      public void method_6269() {
         this.chooseNewAngle();
         this.counter = 2 + FennecFox.this.method_59922().method_43048(3);
         FennecFox.this.method_24346(true);
         FennecFox.this.method_5942().method_6340();
      }

      public void method_6270() {
         FennecFox.this.method_24346(false);
      }

      public void method_6268() {
         --this.timer;
         if (this.timer <= 0) {
            --this.counter;
            this.chooseNewAngle();
         }

         // Looks at a point one block away horizontally in the chosen direction, at eye height.
         FennecFox.this.method_5988().method_6230(FennecFox.this.method_23317() + this.lookX, FennecFox.this.method_23320(), FennecFox.this.method_23321() + this.lookZ, FennecFox.this.method_5986(), FennecFox.this.method_5978());
      }

      private void chooseNewAngle() {
         double angle = 6.283185307179586D * FennecFox.this.method_59922().method_43058();
         this.lookX = Math.cos(angle);
         this.lookZ = Math.sin(angle);
         // Each direction is held for method_38847 of 80 to 99 ticks; the angle is uniform over a
         // full circle.
         this.timer = this.method_38847(80 + FennecFox.this.method_59922().method_43048(20));
      }
   }

   class PickupItemGoal extends class_1352 {
      public PickupItemGoal() {
         this.method_6265(EnumSet.of(class_1352.class_4134.field_18405));
      }

      public boolean method_6264() {
         // Starts only with an empty hand, no target, no attacker and wantsToPickupItem true,
         // passing a random roll of one in method_38848(10).
         if (!FennecFox.this.method_6118(class_1304.field_6173).method_7960()) {
            return false;
         } else if (FennecFox.this.method_5968() == null && FennecFox.this.method_6065() == null) {
            if (!FennecFox.this.wantsToPickupItem()) {
               return false;
            } else if (FennecFox.this.method_59922().method_43048(method_38848(10)) != 0) {
               return false;
            } else {
               List<class_1542> list = FennecFox.this.method_37908().method_8390(class_1542.class, FennecFox.this.method_5829().method_1009(8.0D, 8.0D, 8.0D), FennecFox.PICKABLE_DROP_FILTER);
               return !list.isEmpty() && FennecFox.this.method_6118(class_1304.field_6173).method_7960();
            }
         } else {
            return false;
         }
      }

      public void method_6268() {
         List<class_1542> list = FennecFox.this.method_37908().method_8390(class_1542.class, FennecFox.this.method_5829().method_1009(8.0D, 8.0D, 8.0D), FennecFox.PICKABLE_DROP_FILTER);
         class_1799 itemStack = FennecFox.this.method_6118(class_1304.field_6173);
         if (itemStack.method_7960() && !list.isEmpty()) {
            // Each tick repeats the 8-block search and paths to the first match at speed 1.2 while
            // the hand is still empty.
            FennecFox.this.method_5942().method_6335(list.get(0), 1.2000000476837158D);
         }

      }

      public void method_6269() {
         List<class_1542> list = FennecFox.this.method_37908().method_8390(class_1542.class, FennecFox.this.method_5829().method_1009(8.0D, 8.0D, 8.0D), FennecFox.PICKABLE_DROP_FILTER);
         if (!list.isEmpty()) {
            FennecFox.this.method_5942().method_6335(list.get(0), 1.2000000476837158D);
         }

      }
   }

   abstract class CalmDownGoal extends class_1352 {
      /**
       * Finds living entities within 12 that pass WorriableEntityFilter, after the method_36627
       * setting is applied.
       */
      private final class_4051 WORRIABLE_ENTITY_PREDICATE = class_4051.method_36625().method_18418(12.0D).method_36627().method_18420(new FennecFox.WorriableEntityFilter());

      // A spot without open sky that the fox is willing to walk to.
      protected boolean isAtFavoredLocation() {
         // The probed block is at the fox's x and z, at the top y of its bounding box.
         class_2338 blockPos = class_2338.method_49637(FennecFox.this.method_23317(), FennecFox.this.method_5829().field_1325, FennecFox.this.method_23321());
         return !FennecFox.this.method_37908().method_8311(blockPos) && FennecFox.this.method_6149(blockPos) >= 0.0F;
      }

      /**
       * True when at least one entity passing WORRIABLE_ENTITY_PREDICATE is inside the box grown
       * 12 horizontally and 6 vertically.
       */
      protected boolean isWorriableEntityNear() {
         return !method_64452(FennecFox.this.method_37908()).method_64392(class_1309.class, this.WORRIABLE_ENTITY_PREDICATE, FennecFox.this, FennecFox.this.method_5829().method_1009(12.0D, 6.0D, 12.0D)).isEmpty();
      }
   }

   private class DelayedCalmDownGoal extends FennecFox.CalmDownGoal {
      private int timer;
      /**
       * Upper bound (exclusive) for the random delay before the fox may fall asleep.
       */
      private static final int MAX_CALM_DOWN_TIME = method_38848(140);

      public DelayedCalmDownGoal() {
         // Each fox starts with its own random delay, so a group does not all fall asleep on the
         // same tick.
         this.timer = FennecFox.this.field_5974.method_43048(MAX_CALM_DOWN_TIME);
         this.method_6265(EnumSet.of(class_1352.class_4134.field_18405, class_1352.class_4134.field_18406, class_1352.class_4134.field_18407));
      }

      public boolean method_6264() {
         // Sleep can start only when all three movement inputs are zero; an already sleeping fox
         // passes, such as one loaded with Sleeping true.
         if (FennecFox.this.field_6212 == 0.0F && FennecFox.this.field_6227 == 0.0F && FennecFox.this.field_6250 == 0.0F) {
            return this.canFallAsleep() || FennecFox.this.method_6113();
         } else {
            return false;
         }
      }

      public boolean method_6266() {
         return this.canFallAsleep();
      }

      private boolean canFallAsleep() {
         // The delay counts down only while this check is polled; after it runs out, sleep needs
         // method_8530(), a favored location, nothing worrying nearby and field_27857 false.
         if (this.timer > 0) {
            --this.timer;
            return false;
         } else {
            return FennecFox.this.method_37908().method_8530() && this.isAtFavoredLocation() && !this.isWorriableEntityNear() && !FennecFox.this.field_27857;
         }
      }

      public void method_6270() {
         // A fresh random delay is drawn on stop, so the fox waits again before its next nap.
         this.timer = FennecFox.this.field_5974.method_43048(MAX_CALM_DOWN_TIME);
         FennecFox.this.stopActions();
      }

      public void method_6269() {
         FennecFox.this.method_24346(false);
         FennecFox.this.setCrouching(false);
         FennecFox.this.setRollingHead(false);
         FennecFox.this.method_6100(false);
         FennecFox.this.setSleeping(true);
         FennecFox.this.method_5942().method_6340();
         // Holds the fox in place by giving the move control its own position at speed 0.
         FennecFox.this.method_5962().method_6239(FennecFox.this.method_23317(), FennecFox.this.method_23318(), FennecFox.this.method_23321(), 0.0D);
      }
   }

   class AvoidDaylightGoal extends class_1344 {
      private int timer = method_38848(100);

      public AvoidDaylightGoal(double speed) {
         super(FennecFox.this, speed);
      }

      public boolean method_6264() {
         if (!FennecFox.this.method_6113() && this.field_6419.method_5968() == null) {
            // When method_8546() holds and method_8311 is true at the fox's position, it seeks
            // shelter with no delay.
            if (FennecFox.this.method_37908().method_8546() && FennecFox.this.method_37908().method_8311(this.field_6419.method_24515())) {
               return this.method_18250();
            } else if (this.timer > 0) {
               --this.timer;
               return false;
            } else {
               // Otherwise the check runs at most once per countdown, and the countdown is
               // refilled with 100 after every full check.
               this.timer = 100;
               class_2338 blockPos = this.field_6419.method_24515();
               return FennecFox.this.method_37908().method_8530() && FennecFox.this.method_37908().method_8311(blockPos) && !((class_3218)FennecFox.this.method_37908()).method_19500(blockPos) && this.method_18250();
            }
         } else {
            return false;
         }
      }

      @Override
      public void method_6269() {
         FennecFox.this.stopActions();
         super.method_6269();
      }
   }

   private class DefendFriendGoal extends class_1400<class_1309> {
      @Nullable
      private class_1309 offender;
      @Nullable
      private class_1309 friend;
      private int lastAttackedTime;

      public DefendFriendGoal(Class<class_1309> targetEntityClass, boolean checkVisibility, boolean checkCanNavigate, @Nullable class_4051.class_10254 targetPredicate) {
         super(FennecFox.this, targetEntityClass, 10, checkVisibility, checkCanNavigate, targetPredicate);
      }

      public boolean method_6264() {
         // With field_6641 at 10, only one check in ten passes the random gate.
         if (this.field_6641 > 0 && this.field_6660.method_59922().method_43048(this.field_6641) != 0) {
            return false;
         } else {
            // Only the first non-null trusted UUID that resolves to a living entity on the server
            // decides the result; a later UUID is not looked at once one resolves.
            Iterator<UUID> iterator = FennecFox.this.getTrustedUuids().iterator();

            while(iterator.hasNext()) {
               UUID uuid = iterator.next();
               if (uuid != null && FennecFox.this.method_37908() instanceof class_3218) {
                  class_3218 serverWorld = (class_3218)FennecFox.this.method_37908();
                  class_1297 entity = serverWorld.method_14190(uuid);
                  if (entity instanceof class_1309) {
                     class_1309 livingEntity = (class_1309)entity;
                     this.friend = livingEntity;
                     this.offender = livingEntity.method_6065();
                     // Fires only when the friend's method_6117() differs from the value recorded
                     // at the last defence, so the same hit is not answered twice.
                     return livingEntity.method_6117() != this.lastAttackedTime && this.method_6328(this.offender, this.field_6642);
                  }
               }
            }

            return false;
         }
      }

      @Override
      public void method_6269() {
         this.method_24632(this.offender);
         this.field_6644 = this.offender;
         if (this.friend != null) {
            // Records the friend's method_6117() value that the next method_6264 call compares
            // against.
            this.lastAttackedTime = this.friend.method_6117();
         }

         FennecFox.this.method_5783(class_3417.field_18055, 1.0F, 1.0F);
         // Becoming aggressive disables fleeing and parent following, and wakes the fox.
         FennecFox.this.setAggressive(true);
         FennecFox.this.stopSleeping();
         super.method_6269();
      }
   }

   private class AttackGoal extends class_1366 {
      public AttackGoal(double speed, boolean pauseWhenIdle) {
         super(FennecFox.this, speed, pauseWhenIdle);
      }

      protected void method_6288(class_1309 target) {
         // A hit needs method_53715 to pass; it then calls method_28346, attacks and plays a
         // sound.
         if (this.method_53715(target)) {
            this.method_28346();
            this.field_6503.method_6121(method_64451(this.field_6503), target);
            FennecFox.this.method_5783(class_3417.field_18058, 1.0F, 1.0F);
         }

      }

      @Override
      public void method_6269() {
         FennecFox.this.setRollingHead(false);
         super.method_6269();
      }

      @Override
      public boolean method_6264() {
         // No attack while sitting, sleeping, crouching or walking, so a hunt in its crouch stage
         // is finished by JumpChasingGoal instead.
         return !FennecFox.this.method_24345() && !FennecFox.this.method_6113() && !FennecFox.this.method_18276() && !FennecFox.this.isWalking() && super.method_6264();
      }
   }

   public enum Type {
      RED(0, "red"),
      SNOW(1, "snow");

      /**
       * Sorted by id so the array index equals the id, which fromId depends on.
       */
      private static final FennecFox.Type[] TYPES = Arrays.stream(values()).sorted(Comparator.comparingInt(FennecFox.Type::getId)).toArray(FennecFox.Type[]::new);
      private static final Map<String, FennecFox.Type> NAME_TYPE_MAP = Arrays.stream(values()).collect(Collectors.toMap(FennecFox.Type::getKey, type -> type));
      private final int id;
      private final String key;

      Type(int id, String key) {
         this.id = id;
         this.key = key;
      }

      public String getKey() {
         return key;
      }

      public int getId() {
         return this.id;
      }

      public static FennecFox.Type byName(String name) {
         // Unknown names fall back to RED.
         return NAME_TYPE_MAP.getOrDefault(name, RED);
      }

      public static FennecFox.Type fromId(int id) {
         // Out-of-range ids use index 0, RED; fromId(5) returns RED.
         if (id < 0 || id >= TYPES.length) {
            id = 0;
         }

         return TYPES[id];
      }

      public static FennecFox.Type fromBiome(class_6880<class_1959> biome) {
         // SNOW only for biomes in tag field_41756; every other biome gives RED.
         return biome.method_40220(class_6908.field_41756) ? SNOW : RED;
      }
   }

   private class StopWanderingGoal extends class_1352 {
      int timer;

      public StopWanderingGoal() {
         this.method_6265(EnumSet.of(class_1352.class_4134.field_18406, class_1352.class_4134.field_18407, class_1352.class_4134.field_18405));
      }

      public boolean method_6264() {
         // Runs while the walking flag set by JumpChasingGoal's landing branch stays on, claiming
         // all three control types so nothing else moves the fox.
         return FennecFox.this.isWalking();
      }

      public boolean method_6266() {
         return this.method_6264() && this.timer > 0;
      }

      public void method_6269() {
         // method_38847(40) ticks; stopping clears the walking flag, which also frees item pickup
         // and movement again.
         this.timer = this.method_38847(40);
      }

      public void method_6270() {
         FennecFox.this.setWalking(false);
      }

      public void method_6268() {
         --this.timer;
      }
   }

   private class FoxSwimGoal extends class_1347 {
      public FoxSwimGoal() {
         super(FennecFox.this);
      }

      public void method_6269() {
         super.method_6269();
         FennecFox.this.stopActions();
      }

      public boolean method_6264() {
         // Starts when method_5799() holds and fluid height for field_15517 is above 0.25, or
         // whenever method_5771() is true.
         return FennecFox.this.method_5799() && FennecFox.this.method_5861(class_3486.field_15517) > 0.25D || FennecFox.this.method_5771();
      }
   }


   private class FollowParentGoal extends class_1353 {
      private final FennecFox fox;

      public FollowParentGoal(FennecFox fox, double speed) {
         super(fox, speed);
         this.fox = fox;
      }

      public boolean method_6264() {
         // Parent following is blocked while aggressive, both for starting and for continuing.
         return !this.fox.isAggressive() && super.method_6264();
      }

      public boolean method_6266() {
         return !this.fox.isAggressive() && super.method_6266();
      }

      public void method_6269() {
         this.fox.stopActions();
         super.method_6269();
      }
   }

   private class GoToVillageGoal extends class_4018 {
      /**
       * The first argument is ignored; only searchRange reaches the superclass.
       */
      public GoToVillageGoal(int unused, int searchRange) {
         super(FennecFox.this, searchRange);
      }

      public void method_6269() {
         FennecFox.this.stopActions();
         super.method_6269();
      }

      public boolean method_6264() {
         return super.method_6264() && this.canGoToVillage();
      }

      public boolean method_6266() {
         return super.method_6266() && this.canGoToVillage();
      }

      private boolean canGoToVillage() {
         // Village travel needs an awake, unseated, non-aggressive fox with no target.
         return !FennecFox.this.method_6113() && !FennecFox.this.method_24345() && !FennecFox.this.isAggressive() && FennecFox.this.method_5968() == null;
      }
   }

   public class FoxLookControl extends class_1333 {
      public FoxLookControl() {
         super(FennecFox.this);
      }

      public void method_6231() {
         // The look control does nothing while asleep, so head angles stay as they were.
         if (!FennecFox.this.method_6113()) {
            super.method_6231();
         }

      }

      protected boolean method_20433() {
         // Returns false during chasing, crouching, head rolling or walking, the poses in which
         // the hunt goals steer the head themselves.
         return !FennecFox.this.isChasing() && !FennecFox.this.method_18276() && !FennecFox.this.isRollingHead() && !FennecFox.this.isWalking();
      }
   }

   public class EatBerriesGoal extends class_1367 {
      protected int timer;
      private static final int EATING_TIME = 40;

      public EatBerriesGoal(double speed, int range, int maxYDifference) {
         super(FennecFox.this, speed, range, maxYDifference);
      }

      public double method_6291() {
         // 2.0 is the value method_6291 returns to the superclass.
         return 2.0D;
      }

      public boolean method_6294() {
         // True when field_6517 is a multiple of 100.
         return this.field_6517 % 100 == 0;
      }

      protected boolean method_6296(class_4538 world, class_2338 pos) {
         class_2680 blockState = world.method_8320(pos);
         // Accepts a field_16999 block whose field_17000 property is at least 2, or any state that
         // passes class_5803.method_33618.
         return blockState.method_27852(class_2246.field_16999) && blockState.method_11654(class_3830.field_17000) >= 2 || class_5803.method_33618(blockState);
      }

      public void method_6268() {
         if (this.method_6295()) {
            // After 40 counted ticks with method_6295() true, eatBerries runs; away from it there
            // is a 5% chance per tick of the field_18063 sound.
            if (this.timer >= EATING_TIME) {
               this.eatBerries();
            } else {
               ++this.timer;
            }
         } else if (!this.method_6295() && FennecFox.this.field_5974.method_43057() < 0.05F) {
            FennecFox.this.method_5783(class_3417.field_18063, 1.0F, 1.0F);
         }

         super.method_6268();
      }

      protected void eatBerries() {
         // Picking happens only when game rule field_19388 is on.
         if (method_64452(FennecFox.this.method_37908()).method_64395().method_8355(class_1928.field_19388)) {
            class_2680 blockState = FennecFox.this.method_37908().method_8320(this.field_6512);
            if (blockState.method_27852(class_2246.field_16999)) {
               this.pickSweetBerries(blockState);
            } else if (class_5803.method_33618(blockState)) {
               this.pickGlowBerries(blockState);
            }

         }
      }

      private void pickGlowBerries(class_2680 state) {
         class_5803.method_33619(FennecFox.this, state, FennecFox.this.method_37908(), this.field_6512);
      }

      private void pickSweetBerries(class_2680 state) {
         int age = state.method_11654(class_3830.field_17000);
         state.method_11657(class_3830.field_17000, 1);
         // One or two berries, plus one more at age 3; for age 3 and a roll of 1 that is 3. An
         // empty hand takes one and the rest are dropped at the bush.
         int berryCount = 1 + FennecFox.this.method_37908().field_9229.method_43048(2) + (age == 3 ? 1 : 0);
         class_1799 itemStack = FennecFox.this.method_6118(class_1304.field_6173);
         if (itemStack.method_7960()) {
            FennecFox.this.method_5673(class_1304.field_6173, new class_1799(class_1802.field_16998));
            --berryCount;
         }

         if (berryCount > 0) {
            class_2248.method_9577(FennecFox.this.method_37908(), this.field_6512, new class_1799(class_1802.field_16998, berryCount));
         }

         FennecFox.this.method_5783(class_3417.field_17617, 1.0F, 1.0F);
         // The bush's field_17000 property is written as 1, with update flag 2.
         FennecFox.this.method_37908().method_8652(this.field_6512, state.method_11657(class_3830.field_17000, 1), 2);
      }

      public boolean method_6264() {
         // Sleeping foxes never start berry eating.
         return !FennecFox.this.method_6113() && super.method_6264();
      }

      public void method_6269() {
         this.timer = 0;
         // Entering the goal clears sitting and restarts the eating timer.
         FennecFox.this.method_24346(false);
         super.method_6269();
      }
   }

    class FoxMoveControl extends class_1335 {
       public FoxMoveControl() {
          super(FennecFox.this);
       }

       @Override
      public void method_6240() {
         // Movement is applied only when wantsToPickupItem is true, so sitting, sleeping or
         // walking foxes stay in place even if navigation has a path.
         if (FennecFox.this.wantsToPickupItem()) {
            super.method_6240();
         }

      }
   }

   public static class FoxData extends class_1296.class_4697 {
      public final FennecFox.Type type;

      public FoxData(FennecFox.Type type) {
         // Passes false to the superclass and carries the chosen Type along with the spawn data.
         super(false);
         this.type = type;
      }
   }

   public class WorriableEntityFilter implements class_4051.class_10254 {
      @Override
      public boolean method_18303(class_1309 livingEntity, class_3218 serverWorld) {
         // Other foxes never worry it; class_1428, class_1463 and class_1588 instances always do.
         if (livingEntity instanceof FennecFox) {
            return false;
         } else if (!(livingEntity instanceof class_1428) && !(livingEntity instanceof class_1463) && !(livingEntity instanceof class_1588)) {
            if (livingEntity instanceof class_1321) {
               // class_1321 entities worry it only when their method_6181() is false.
               return !((class_1321)livingEntity).method_6181();
            } else if (livingEntity instanceof class_1657 && (livingEntity.method_7325() || ((class_1657)livingEntity).method_7337())) {
               return false;
            } else if (FennecFox.this.canTrust(livingEntity.method_5667())) {
               return false;
            } else {
               // Any remaining entity worries the fox unless it is asleep or method_21751() is
               // true.
               return !livingEntity.method_6113() && !livingEntity.method_21751();
            }
         } else {
            return true;
         }
      }
   }
}
