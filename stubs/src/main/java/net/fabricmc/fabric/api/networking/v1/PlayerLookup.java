/* Stand-in for Fabric API (not served): lists the server's players. */
package net.fabricmc.fabric.api.networking.v1;

import java.util.Collection;

import net.minecraft.class_3222;
import net.minecraft.server.MinecraftServer;

public final class PlayerLookup {
    private PlayerLookup() {
    }

    public static Collection<class_3222> all(MinecraftServer server) {
        return server.getPlayers();
    }
}
