/* Stand-in for Minecraft (host game, not served): SmallFireballEntity (the blaze's); it sets the target on fire. */
package net.minecraft;

public class class_1677 extends class_1676 {
    public class_1677(class_1299<? extends class_1677> type, class_1937 world) {
        super(type, world);
    }

    public class_1677(class_1937 world, class_1309 owner, class_243 velocity) {
        super(class_1299.SMALL_FIREBALL, world, owner, 5.0F);
        method_18799(velocity);
    }

    @Override
    protected void onHit(class_3218 world, class_1309 target) {
        target.method_20803(100);
        super.onHit(world, target);
    }
}
