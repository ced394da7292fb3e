/* Stand-in for Minecraft (host game, not served): BowItem. */
package net.minecraft;

import java.util.List;

public class class_1753 extends class_1811 {
    public class_1753(class_1792.class_1793 settings) {
        super(settings);
    }

    /** How far the bow is drawn after useTicks ticks, from 0 to 1. */
    public static float method_7722(int useTicks) {
        float f = useTicks / 20.0F;
        f = (f * f + f * 2.0F) / 3.0F;
        return Math.min(f, 1.0F);
    }

    @Override
    public class_1269 method_7836(class_1937 world, class_1657 user, class_1268 hand) {
        class_1799 stack = user.method_5998(hand);
        if (!user.method_56992() && user.method_18808(stack).method_7960()) {
            return class_1269.field_5814;
        }
        user.method_6019(hand);
        return class_1269.field_21466;
    }

    @Override
    public boolean method_7840(class_1799 stack, class_1937 world, class_1309 user, int remainingUseTicks) {
        if (!(user instanceof class_1657 player)) {
            return false;
        }
        class_1799 projectile = player.method_18808(stack);
        if (projectile.method_7960()) {
            return false;
        }
        float f = method_7722(method_7881(stack, user) - remainingUseTicks);
        if (f < 0.1) {
            return false;
        }
        if (world instanceof class_3218 serverWorld) {
            List<class_1799> list = method_57390(stack, projectile, player);
            // No sound, bow wear or use statistic here, unlike the game's release.
            method_57393(serverWorld, player, player.method_6058(), stack, list, f * 3.0F, 1.0F, f == 1.0F, null);
        }
        return true;
    }

    @Override
    public int method_7881(class_1799 stack, class_1309 user) {
        return 72000;
    }

    @Override
    public boolean isUsedOnRelease() {
        return true;
    }
}
