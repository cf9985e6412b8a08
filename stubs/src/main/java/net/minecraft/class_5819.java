// Stand-in for Minecraft 1.21.4 Random (class_5819): a seeded random.
package net.minecraft;

import java.util.Random;

public class class_5819 extends Random {
    public class_5819(long seed) {
        super(seed);
    }

    public int method_43048(int bound) {
        return nextInt(bound);
    }

    public boolean method_43056() {
        return nextBoolean();
    }

    public float method_43057() {
        return nextFloat();
    }

    public double method_43058() {
        return nextDouble();
    }
}
