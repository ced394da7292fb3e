/* Stand-in for Minecraft (host game, not served): ClientWorld, the client's copy of the overworld. */
package net.minecraft;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import net.minecraft.server.MinecraftServer;

public class class_638 extends class_1937 {
    public class_638(Map<class_2338, class_2680> blocks) {
        super(true, blocks);
    }

    @Override
    public MinecraftServer method_8503() {
        return null;
    }

    public List<class_742> method_18456() {
        List<class_742> players = new ArrayList<>();
        for (class_1297 entity : entities.values()) {
            if (entity instanceof class_742 player) {
                players.add(player);
            }
        }
        return players;
    }

    /**
     * Only logs the sound's name and block, ignoring category, volume, pitch and distance, where
     * Minecraft plays it.
     */
    public void method_8486(double x, double y, double z, class_3414 sound, class_3419 category, float volume, float pitch, boolean useDistance) {
        log("sound " + sound + " at " + class_2338.ofFloored(x, y, z));
    }
}
