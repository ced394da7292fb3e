/* Stand-in for Minecraft (host game, not served): World. Entities by id, blocks (shared between the
 * server's and the client's copy of the one overworld), world events, sounds and a log of them. */
package net.minecraft;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.function.Consumer;
import java.util.function.Predicate;

import net.minecraft.server.MinecraftServer;

public abstract class class_1937 {
    /** Where worlds report what happened (set by the stand-in game). */
    public static Consumer<String> LOG = line -> { };
    private static final class_5321<class_1937> OVERWORLD = new class_5321<>(class_2960.method_60654("overworld"));

    private final boolean isClient;
    private final Map<class_2338, class_2680> blocks;
    protected final Map<Integer, class_1297> entities = new LinkedHashMap<>();
    private final class_5819 random = new class_5819();
    private final class_8109 damageSources = new class_8109();

    protected class_1937(boolean isClient, Map<class_2338, class_2680> blocks) {
        this.isClient = isClient;
        this.blocks = blocks;
    }

    public boolean method_8608() {
        return isClient;
    }

    public abstract MinecraftServer method_8503();

    public class_5321<class_1937> method_27983() {
        // Every world reports the overworld key here, whatever world it is.
        return OVERWORLD;
    }

    public void log(String line) {
        LOG.accept((isClient ? "[client] " : "[server] ") + line);
    }

    // ---- blocks ----

    public class_2680 method_8320(class_2338 pos) {
        class_2680 state = blocks.get(pos);
        if (state != null) {
            return state;
        }
        // Unset positions read as stone below y 0 and air otherwise; the game reads the loaded
        // chunk.
        return pos.method_10264() < 0 ? class_2248.STONE.getDefaultState() : class_2248.AIR.getDefaultState();
    }

    public class_3610 method_8316(class_2338 pos) {
        return method_8320(pos).method_26227();
    }

    public void setBlockState(class_2338 pos, class_2680 state) {
        // No flags, neighbor updates or result here, unlike the game's block setting.
        blocks.put(pos.method_10062(), state);
    }

    public boolean method_8650(class_2338 pos, boolean move) {
        // Always air and true here; the game leaves the position's fluid behind and returns
        // whether the change took.
        setBlockState(pos, class_2248.AIR.getDefaultState());
        log("block at " + pos + " removed");
        return true;
    }

    public int method_31607() {
        // Fixed at -64 here; the game takes it from the dimension.
        return -64;
    }

    // ---- entities ----

    public boolean method_8649(class_1297 entity) {
        if (entity.method_31481() || entities.containsValue(entity) || method_66347(entity.method_5667()) != null) {
            return false;
        }
        entity.setWorld(this);
        entities.put(entity.method_5628(), entity);
        log("spawned " + entity + " at " + entity.method_24515());
        return true;
    }

    public void addEntityQuietly(class_1297 entity) {
        entity.setWorld(this);
        entities.put(entity.method_5628(), entity);
    }

    public void onEntityRemoved(class_1297 entity) {
        if (entities.remove(entity.method_5628(), entity)) {
            log("removed " + entity);
        }
    }

    public void removeQuietly(int id) {
        entities.remove(id);
    }

    public List<class_1297> getEntities() {
        return new ArrayList<>(entities.values());
    }

    public class_1297 method_8469(int id) {
        return entities.get(id);
    }

    public class_1297 method_66347(UUID uuid) {
        for (class_1297 entity : entities.values()) {
            if (entity.method_5667().equals(uuid)) {
                return entity;
            }
        }
        return null;
    }

    public class_1657 method_18470(UUID uuid) {
        return method_66347(uuid) instanceof class_1657 player ? player : null;
    }

    public <T extends class_1297> List<T> method_8390(Class<T> type, class_238 box, Predicate<? super T> predicate) {
        List<T> found = new ArrayList<>();
        for (class_1297 entity : getEntities()) {
            if (type.isInstance(entity) && entity.method_5829().intersects(box) && predicate.test(type.cast(entity))) {
                found.add(type.cast(entity));
            }
        }
        return found;
    }

    public List<class_1297> getOtherEntities(class_1297 except, class_238 box) {
        return method_8390(class_1297.class, box, entity -> entity != except);
    }

    public void tickEntities() {
        for (class_1297 entity : getEntities()) {
            if (!entity.method_31481() && entities.get(entity.method_5628()) == entity) {
                entity.method_5773();
            }
        }
    }

    // ---- events, sounds ----

    public void method_8444(class_1657 player, int eventId, class_2338 pos, int data) {
        log("world event " + eventId + " at " + pos + (data != 0 ? " data " + data : ""));
    }

    public void method_20290(int eventId, class_2338 pos, int data) {
        method_8444(null, eventId, pos, data);
    }

    public void method_8517(int entityId, class_2338 pos, int progress) {
        log("block breaking at " + pos + " stage " + progress);
    }

    public void method_32888(class_5712 event, class_243 pos, class_5712.class_7397 emitter) {
        log("game event " + event.id() + " by " + emitter.source());
    }

    public void method_43128(class_1297 except, double x, double y, double z, class_3414 sound, class_3419 category, float volume, float pitch) {
        log("sound " + sound + " at " + class_2338.ofFloored(x, y, z));
    }

    public class_1267 method_8407() {
        // Always NORMAL here; the game reads the world's difficulty setting.
        return class_1267.NORMAL;
    }

    public class_5819 method_8409() {
        return random;
    }

    public class_8109 method_48963() {
        return damageSources;
    }
}
