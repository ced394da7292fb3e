/* Stand-in for Minecraft (host game, not served): PlayerInventory, the player's stacks beyond the two hands. */
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_1661 {
    private final class_1657 player;
    public final List<class_1799> main = new ArrayList<>();

    public class_1661(class_1657 player) {
        this.player = player;
    }

    /** Drops the hand items and every stack as item entities at the player's feet. */
    public void method_7388() {
        List<class_1799> all = new ArrayList<>(main);
        all.add(player.method_6047());
        all.add(player.method_6079());
        main.clear();
        player.method_6122(class_1268.field_5808, class_1799.field_8037);
        player.method_6122(class_1268.field_5810, class_1799.field_8037);
        if (player.method_73183() instanceof class_3218) {
            for (class_1799 stack : all) {
                if (!stack.method_7960()) {
                    class_1542 item = new class_1542(player.method_73183(), player.method_23317(), player.method_23318(), player.method_23321(), stack);
                    item.pickupDelay = 40;
                    player.method_73183().method_8649(item);
                }
            }
        }
    }

    /** Puts a stack in the main hand when it is empty, else in the inventory. */
    public void insert(class_1799 stack) {
        if (player.method_6047().method_7960()) {
            player.method_6122(class_1268.field_5808, stack);
        } else {
            main.add(stack);
        }
    }

    @Override
    public String toString() {
        return main.toString();
    }
}
