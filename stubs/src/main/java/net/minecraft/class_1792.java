/* Stand-in for Minecraft (host game, not served): Item, with its Settings (food or not). */
package net.minecraft;

public class class_1792 {
    private final class_1793 settings;
    private String id = "?";

    public class_1792(class_1793 settings) {
        this.settings = settings;
    }

    void setId(String id) {
        this.id = id;
    }

    public boolean isFood() {
        return settings.food;
    }

    /** Starts eating a food item; any other item does nothing by default. */
    public class_1269 method_7836(class_1937 world, class_1657 user, class_1268 hand) {
        if (settings.food) {
            user.method_6019(hand);
            return class_1269.field_21466;
        }
        return class_1269.PASS;
    }

    public boolean method_7840(class_1799 stack, class_1937 world, class_1309 user, int remainingUseTicks) {
        return false;
    }

    public int method_7881(class_1799 stack, class_1309 user) {
        return settings.food ? 32 : 0;
    }

    /** Whether using stops only on release (bows) rather than when the use time runs out. */
    public boolean isUsedOnRelease() {
        return false;
    }

    /** Called when the use time runs out: food is eaten. */
    public class_1799 finishUsing(class_1799 stack, class_1937 world, class_1309 user) {
        if (settings.food) {
            stack.method_7934(1);
            if (user instanceof class_1657 player) {
                player.getHungerManager().eat(4, 0.6F);
            }
        }
        return stack;
    }

    @Override
    public String toString() {
        return id;
    }

    public static class class_1793 {
        boolean food;

        public class_1793 food() {
            this.food = true;
            return this;
        }
    }
}
