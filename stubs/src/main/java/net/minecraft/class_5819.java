// Stand-in for Minecraft 1.21.4 Random (class_5819): a seeded random.
package net.minecraft;

import java.util.SplittableRandom;
import java.util.random.RandomGenerator;

public class class_5819 implements RandomGenerator {
    private final SplittableRandom random;

    public class_5819(long seed) {
        // Uses SplittableRandom, so one seed yields other values than Minecraft's generators.
        this.random = new SplittableRandom(seed);
    }

    @Override
    public long nextLong() {
        return random.nextLong();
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
