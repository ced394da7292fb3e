/* Stand-in for Minecraft (host game, not served): EntityVelocityUpdateS2CPacket. */
package net.minecraft;

public class class_2743 implements class_2596 {
    private final int id;
    private final class_243 velocity;

    public class_2743(class_1297 entity) {
        this.id = entity.method_5628();
        this.velocity = entity.method_18798();
    }

    @Override
    public void apply(class_634 handler) {
        class_1297 entity = handler.world().method_8469(id);
        if (entity != null) {
            entity.method_18799(velocity);
        }
    }
}
