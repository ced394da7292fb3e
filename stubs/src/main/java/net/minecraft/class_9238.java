/* Stand-in for Minecraft (host game, not served): BreezeWindChargeEntity; its hit knocks the target up. */
package net.minecraft;

public class class_9238 extends class_1676 {
    public class_9238(class_1299<? extends class_9238> type, class_1937 world) {
        super(type, world);
    }

    public class_9238(class_8949 breeze, class_1937 world) {
        super(class_1299.BREEZE_WIND_CHARGE, world, breeze, 1.0F);
        method_5814(breeze.method_23317(), breeze.method_62822(), breeze.method_23321());
    }

    @Override
    protected void onHit(class_3218 world, class_1309 target) {
        super.onHit(world, target);
        target.method_18800(target.method_18798().field_1352, 0.7, target.method_18798().field_1350);
    }
}
