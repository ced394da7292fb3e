/* Stand-in for Minecraft (host game, not served): CrossbowItem, charged on release and fired on the next use. */
package net.minecraft;

import java.util.List;

public class class_1764 extends class_1811 {
    public class_1764(class_1792.class_1793 settings) {
        super(settings);
    }

    public static boolean method_7781(class_1799 stack) {
        return stack.charged;
    }

    @Override
    public class_1269 method_7836(class_1937 world, class_1657 user, class_1268 hand) {
        class_1799 stack = user.method_5998(hand);
        if (stack.charged) {
            if (world instanceof class_3218 serverWorld) {
                // Fires a new arrow, not the one taken at charging; the game shoots what was
                // stored on the stack.
                method_57393(serverWorld, user, hand, stack, List.of(new class_1799(class_1802.field_8107, 1)), 3.15F, 1.0F, false, null);
            }
            stack.charged = false;
            return class_1269.field_21466;
        }
        if (user.method_18808(stack).method_7960()) {
            return class_1269.field_5814;
        }
        user.method_6019(hand);
        return class_1269.field_21466;
    }

    @Override
    public boolean method_7840(class_1799 stack, class_1937 world, class_1309 user, int remainingUseTicks) {
        int used = method_7881(stack, user) - remainingUseTicks;
        if (used >= 25 && !stack.charged && user instanceof class_1657 player
                && !method_57390(stack, player.method_18808(stack), player).isEmpty()) {
            stack.charged = true;
            return true;
        }
        return false;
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
