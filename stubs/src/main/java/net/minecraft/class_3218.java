/* Stand-in for Minecraft (host game, not served): ServerWorld, the server's overworld. */
package net.minecraft;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import net.minecraft.server.MinecraftServer;

/**
 * The block map is kept in memory here; Minecraft's server world loads its blocks from chunks on
 * disk.
 */
public class class_3218 extends class_1937 {
    private final MinecraftServer server;
    private final class_3215 chunkManager = new class_3215(this);

    public class_3218(MinecraftServer server, Map<class_2338, class_2680> blocks) {
        super(false, blocks);
        this.server = server;
    }

    @Override
    public MinecraftServer method_8503() {
        return server;
    }

    public class_3215 method_14178() {
        return chunkManager;
    }

    public List<class_3222> getPlayers() {
        // Builds a new list from the entities on every call, where Minecraft returns the player
        // list it keeps.
        List<class_3222> players = new ArrayList<>();
        for (class_1297 entity : entities.values()) {
            if (entity instanceof class_3222 player) {
                players.add(player);
            }
        }
        return players;
    }
}
