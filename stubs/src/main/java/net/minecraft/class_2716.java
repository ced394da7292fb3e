/* Stand-in for Minecraft (host game, not served): EntitiesDestroyS2CPacket, removes entities from the client. */
package net.minecraft;

public record class_2716(int[] ids) implements class_2596 {
    @Override
    public void apply(class_634 handler) {
        for (int id : ids) {
            handler.world().removeQuietly(id);
        }
    }
}
