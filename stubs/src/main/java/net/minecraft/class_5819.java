/* Stand-in for Minecraft (host game, not served): Random. */
package net.minecraft;

import java.util.Random;

public class class_5819 {
    /**
     * Backed by java.util.Random, not the game's generator classes.
     */
    private final Random random = new Random();

    public int method_43048(int bound) {
        return random.nextInt(bound);
    }

    public float method_43057() {
        return random.nextFloat();
    }

    public double method_43385(double mode, double deviation) {
        return mode + deviation * (random.nextDouble() - random.nextDouble());
    }
}
