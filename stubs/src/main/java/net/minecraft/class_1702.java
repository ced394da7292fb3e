/* Stand-in for Minecraft (host game, not served): HungerManager. Each update drains a little
 * (saturation first, then food) and a well-fed player that may heal from food heals. */
package net.minecraft;

public class class_1702 {
    private int foodLevel = 20;
    private float saturation = 5.0F;
    private float exhaustion;
    private int foodTickTimer;

    public void method_7588(class_3222 player) {
        exhaustion += 0.1F;
        if (exhaustion >= 4.0F) {
            exhaustion -= 4.0F;
            if (saturation > 0.0F) {
                saturation = Math.max(saturation - 1.0F, 0.0F);
            } else {
                foodLevel = Math.max(foodLevel - 1, 0);
            }
        }
        if (++foodTickTimer >= 80) {
            foodTickTimer = 0;
            if (foodLevel >= 18 && player.method_6032() < player.getMaxHealth() && player.method_7317()) {
                player.method_6033(player.method_6032() + 1.0F);
            }
        }
    }

    public void eat(int food, float saturationModifier) {
        foodLevel = Math.min(foodLevel + food, 20);
        saturation = Math.min(saturation + food * saturationModifier * 2.0F, foodLevel);
    }

    public void method_7580(int foodLevel) {
        this.foodLevel = foodLevel;
    }

    public void method_7581(float saturation) {
        this.saturation = saturation;
    }

    @Override
    public String toString() {
        return "food=" + foodLevel + " saturation=" + saturation;
    }
}
