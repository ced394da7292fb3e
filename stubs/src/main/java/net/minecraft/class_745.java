/* Stand-in for Minecraft (host game, not served): OtherClientPlayerEntity, another player on this client. */
package net.minecraft;

public class class_745 extends class_742 {
    public class_745(class_638 world, String name) {
        super(world, name);
    }
}
