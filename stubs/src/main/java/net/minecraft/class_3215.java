/* Stand-in for Minecraft (host game, not served): ServerChunkManager, here the entity tracker that
 * shows the server's entities to each connected player: a spawn when first seen, then position,
 * hand items and changed tracked data each tick, and a destroy when gone. */
package net.minecraft;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class class_3215 {
    private final class_3218 world;
    private final Map<class_3222, Set<Integer>> tracked = new HashMap<>();

    class_3215(class_3218 world) {
        this.world = world;
    }

    /** Sends a packet about an entity to the players that track it but the entity itself; a removed entity has no tracker. */
    public void method_18751(class_1297 entity, class_2596 packet) {
        if (entity.method_31481()) {
            return;
        }
        for (class_3222 player : world.getPlayers()) {
            if (player != entity && player.field_13987 != null && tracked.getOrDefault(player, Set.of()).contains(entity.method_5628())) {
                player.field_13987.method_14364(packet);
            }
        }
    }

    public void forget(class_3222 player) {
        tracked.remove(player);
    }

    /** Shows entities that players have not seen yet and hides removed ones, leaving changed data for the next tick. */
    public void showNew() {
        sync(false);
    }

    /** The end of a tick: also sends each entity's changed data, position and hand items. */
    public void sync() {
        sync(true);
    }

    private void sync(boolean update) {
        Map<class_1297, List<class_2945.class_7834<?>>> dirty = new HashMap<>();
        for (class_1297 entity : update ? world.getEntities() : List.<class_1297>of()) {
            List<class_2945.class_7834<?>> changed = entity.method_5841().method_46357();
            if (changed != null) {
                dirty.put(entity, changed);
            }
        }
        for (class_3222 player : world.getPlayers()) {
            if (player.field_13987 == null) {
                continue;
            }
            Set<Integer> seen = tracked.computeIfAbsent(player, p -> new HashSet<>());
            for (class_1297 entity : world.getEntities()) {
                if (seen.add(entity.method_5628())) {
                    if (entity != player) {
                        player.field_13987.method_14364(class_2604.of(entity));
                    }
                    List<class_2945.class_7834<?>> all = entity.method_5841().getChangedEntries();
                    if (all != null) {
                        player.field_13987.method_14364(new class_2739(entity.method_5628(), all));
                    }
                } else if (dirty.containsKey(entity)) {
                    player.field_13987.method_14364(new class_2739(entity.method_5628(), dirty.get(entity)));
                }
                if (update) {
                    player.field_13987.method_14364(new class_2596.EntityUpdate(entity));
                }
            }
            seen.removeIf(id -> {
                if (world.method_8469(id) == null) {
                    player.field_13987.method_14364(new class_2716(new int[]{id}));
                    return true;
                }
                return false;
            });
        }
    }
}
