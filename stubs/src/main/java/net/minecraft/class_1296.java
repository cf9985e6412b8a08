// Stand-in for Minecraft 1.21.4 PassiveEntity (class_1296): breeding age, negative while a baby.
package net.minecraft;

public abstract class class_1296 extends class_1314 {
    private int breedingAge;

    protected class_1296(class_1299<? extends class_1296> type, class_1937 world) {
        super(type, world);
    }

    /** No child unless the animal makes one. */
    public class_1296 method_5613(class_3218 world, class_1296 entity) {
        return null;
    }

    public int getBreedingAge() {
        return breedingAge;
    }

    public void method_5614(int age) {
        this.breedingAge = age;
    }

    @Override
    public boolean method_6109() {
        return breedingAge < 0;
    }

    @Override
    public class_1315 method_5943(class_5425 world, class_1266 difficulty, class_3730 reason, class_1315 entityData) {
        // Never makes a baby, whereas Minecraft uses the baby chance in this data to give some
        // group members a negative age.
        return super.method_5943(world, difficulty, reason, entityData == null ? new class_4697(true) : entityData);
    }

    @Override
    public void method_6007() {
        super.method_6007();
        if (method_5805() && breedingAge != 0) {
            breedingAge += breedingAge < 0 ? 1 : -1;
        }
    }

    public static class class_4697 implements class_1315 {
        private final boolean babyAllowed;

        public class_4697(boolean babyAllowed) {
            this.babyAllowed = babyAllowed;
        }
    }
}
