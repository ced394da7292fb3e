/* Stand-in for Minecraft (host game, not served): ItemEntity, an item lying in the world that a
 * player standing on it picks up (registered as item, holding one bread when spawned by type). */
package net.minecraft;

public class class_1542 extends class_1297 {
    private class_1799 stack = new class_1799(class_1802.BREAD, 1);
    public int pickupDelay;

    public class_1542(class_1299<? extends class_1542> type, class_1937 world) {
        super(type, world);
    }

    public class_1542(class_1937 world, double x, double y, double z, class_1799 stack) {
        this(class_1299.ITEM, world);
        this.stack = stack;
        method_5814(x, y, z);
    }

    public class_1799 getStack() {
        return stack;
    }

    @Override
    public void method_5773() {
        super.method_5773();
        if (pickupDelay > 0) {
            pickupDelay--;
        }
    }

    public void method_5694(class_1657 player) {
        if (pickupDelay == 0 && !method_31481()) {
            player.method_31548().insert(stack);
            method_73183().log(player + " picked up " + stack);
            method_5650(class_5529.DISCARDED);
        }
    }

    @Override
    public String toString() {
        return super.toString() + "(" + stack + ")";
    }
}
