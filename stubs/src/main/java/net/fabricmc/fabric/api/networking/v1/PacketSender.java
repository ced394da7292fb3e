/* Stand-in for Fabric API (not served): sends payloads over one connection. */
package net.fabricmc.fabric.api.networking.v1;

import net.minecraft.class_8710;

public interface PacketSender {
    void sendPacket(class_8710 payload);
}
