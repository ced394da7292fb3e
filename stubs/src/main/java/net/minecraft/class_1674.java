/* Stand-in for Minecraft (host game, not served): FireballEntity (the ghast's); its hit deals the explosion's damage. */
package net.minecraft;

public class class_1674 extends class_1676 {
    public class_1674(class_1299<? extends class_1674> type, class_1937 world) {
        super(type, world);
    }

    public class_1674(class_1937 world, class_1309 owner, class_243 velocity, int explosionPower) {
        super(class_1299.FIREBALL, world, owner, 6.0F * explosionPower);
        method_18799(velocity);
    }
}
