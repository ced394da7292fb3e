/* Stand-in for Minecraft (host game, not served): ArrowEntity. */
package net.minecraft;

public class class_1667 extends class_1676 {
    public boolean critical;

    public class_1667(class_1299<? extends class_1667> type, class_1937 world) {
        super(type, world);
        damage = 2.0F;
    }

    public class_1667(class_1937 world, class_1309 owner) {
        super(class_1299.ARROW, world, owner, 2.0F);
        method_5814(owner.method_23317(), owner.method_33571().field_1351 - 0.1, owner.method_23321());
    }

    @Override
    protected void onHit(class_3218 world, class_1309 target) {
        // A critical arrow adds exactly 1 here, unlike the game, which adds a random bonus.
        damage = (float) Math.ceil(Math.sqrt(method_18798().method_1025(class_243.field_1353)) * 2.0) + (critical ? 1 : 0);
        super.onHit(world, target);
    }
}
