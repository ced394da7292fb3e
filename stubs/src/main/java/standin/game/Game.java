/*
 * Stand-in for the Minecraft game (host program, not served): an integrated server and one client
 * with one local player, in one process and on one thread, driven by typed commands (the user's
 * hands). It does the host's part and no more; every rule of the mod runs in the mod's own code.
 */
package standin.game;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.PrintStream;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;

import net.fabricmc.fabric.api.client.networking.v1.ClientPlayConnectionEvents;
import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;
import net.fabricmc.fabric.api.client.rendering.v1.HudRenderCallback;
import net.fabricmc.fabric.api.event.lifecycle.v1.ServerLifecycleEvents;
import net.fabricmc.fabric.api.networking.v1.PayloadTypeRegistry;
import net.fabricmc.fabric.api.networking.v1.ServerPlayConnectionEvents;
import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;
import net.minecraft.class_1268;
import net.minecraft.class_1297;
import net.minecraft.class_1299;
import net.minecraft.class_1309;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1937;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_2596;
import net.minecraft.class_239;
import net.minecraft.class_243;
import net.minecraft.class_2680;
import net.minecraft.class_310;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_3244;
import net.minecraft.class_329;
import net.minecraft.class_332;
import net.minecraft.class_3486;
import net.minecraft.class_3610;
import net.minecraft.class_3730;
import net.minecraft.class_3965;
import net.minecraft.class_3966;
import net.minecraft.class_4587;
import net.minecraft.class_634;
import net.minecraft.class_636;
import net.minecraft.class_638;
import net.minecraft.class_746;
import net.minecraft.class_759;
import net.minecraft.class_11659;
import net.minecraft.class_12075;
import net.minecraft.server.MinecraftServer;

public final class Game {
    private static final String LOCAL_NAME = "Player";

    private final PrintStream out;
    private final Map<class_2338, class_2680> blocks = new HashMap<>();
    private final MinecraftServer server;
    private final class_310 client = new class_310();
    private final class_329 hud = new class_329();
    private final class_759 heldItemRenderer = new class_759();
    private class_3222 local;
    private boolean running;

    private Game(PrintStream out, Path saveDir) {
        this.out = out;
        this.server = new MinecraftServer(saveDir, blocks);
    }

    public static void run(BufferedReader in, PrintStream out, Path saveDir) throws IOException {
        class_1937.LOG = out::println;
        class_1297.resetIds();
        Game game = new Game(out, saveDir);
        game.start();
        String line;
        while ((line = in.readLine()) != null) {
            line = line.trim();
            if (line.isEmpty() || line.startsWith("#")) {
                continue;
            }
            out.println("> " + line);
            try {
                game.command(line.split("\\s+"));
            } catch (RuntimeException e) {
                out.println("error: " + e);
            }
        }
        if (game.running) {
            game.stop();
        }
    }

    private void start() {
        server.start();
        running = true;
        ServerLifecycleEvents.SERVER_STARTED.invoker().onServerStarted(server);
        out.println("server started, save folder " + server.method_27050(null).toAbsolutePath().normalize()
                + ", ghosts " + ghosts("serverGhostMap"));
        join(LOCAL_NAME);
    }

    private class_3218 world() {
        return server.method_30002();
    }

    private class_746 clientPlayer() {
        return client.field_1724;
    }

    // ---- connections ----

    private void join(String name) {
        if (findPlayer(name) != null) {
            out.println(name + " is already in the game");
            return;
        }
        class_3222 player = new class_3222(server, world(), name);
        // Offline-mode identity: the same name always has the same UUID, so saved ghost lists find their players.
        player.method_5826(UUID.nameUUIDFromBytes(("OfflinePlayer:" + name).getBytes(java.nio.charset.StandardCharsets.UTF_8)));
        // New players appear at the origin on the ground, not at the world's spawn point as in
        // Minecraft.
        player.method_5859(0, 0, 0);
        player.method_24830(true);
        if (name.equals(LOCAL_NAME)) {
            local = player;
            class_638 clientWorld = new class_638(blocks);
            client.field_1687 = clientWorld;
            class_634 handler = new class_634(client);
            client.networkHandler = handler;
            class_746 clientPlayer = new class_746(client, clientWorld, name);
            clientPlayer.setId(player.method_5628());
            clientPlayer.method_5826(player.method_5667());
            clientPlayer.method_24830(true);
            clientWorld.addEntityQuietly(clientPlayer);
            client.field_1724 = clientPlayer;
            class_3244 serverHandler = new class_3244(player, handler);
            // Payloads go straight across as direct calls within the same command; Minecraft
            // carries them over a connection, and each side handles them on its own thread.
            serverHandler.payloadSink = ClientPlayNetworking::receive;
            handler.payloadSink = (id, bytes) -> ServerPlayNetworking.receive(id, bytes, player);
            client.field_1761.server = new LocalHands(player);
            world().addEntityQuietly(player);
            ClientPlayConnectionEvents.JOIN.invoker().onPlayReady(handler, ClientPlayNetworking::send, client);
            ServerPlayConnectionEvents.JOIN.invoker().onPlayReady(serverHandler, payload -> ServerPlayNetworking.send(player, payload), server);
        } else {
            class_3244 serverHandler = new class_3244(player, null);
            // A player joined this way has no client here: whatever the server sends it is only
            // decoded and printed.
            serverHandler.payloadSink = (id, bytes) -> out.println(name + " received " + PayloadTypeRegistry.playS2C().decode(id, bytes));
            world().addEntityQuietly(player);
            ServerPlayConnectionEvents.JOIN.invoker().onPlayReady(serverHandler, payload -> ServerPlayNetworking.send(player, payload), server);
        }
        world().method_14178().showNew();
        out.println(name + " joined, id " + player.method_5628() + ", uuid " + player.method_5667());
    }

    private void leave(class_3222 player) {
        ServerPlayConnectionEvents.DISCONNECT.invoker().onPlayDisconnect(player.field_13987, server);
        world().removeQuietly(player.method_5628());
        world().method_14178().forget(player);
        if (player == local) {
            ClientPlayConnectionEvents.DISCONNECT.invoker().onPlayDisconnect(client.networkHandler, client);
            client.field_1724 = null;
            client.field_1687 = null;
            client.networkHandler = null;
            client.field_1765 = null;
            local = null;
        }
        world().method_14178().showNew();
        out.println(player.getName() + " left");
    }

    private void stop() {
        ServerLifecycleEvents.SERVER_STOPPING.invoker().onServerStopping(server);
        for (class_3222 player : world().getPlayers()) {
            leave(player);
        }
        running = false;
        out.println("server stopped");
    }

    /** The server's half of the local player's actions, as the game's packets would carry them. */
    private final class LocalHands implements class_636.ServerSide {
        private final class_3222 player;

        LocalHands(class_3222 player) {
            this.player = player;
        }

        @Override
        public void attack(int entityId) {
            class_1297 target = world().method_8469(entityId);
            if (target != null) {
                player.method_7324(target);
            }
        }

        @Override
        public void interact(int entityId, class_1268 hand) {
            class_1297 target = world().method_8469(entityId);
            if (target != null) {
                player.method_7287(target, hand);
            }
        }

        @Override
        public void useItem(class_1268 hand) {
            class_1799 stack = player.method_5998(hand);
            if (!stack.method_7960()) {
                stack.method_7909().method_7836(world(), player, hand);
            }
        }

        @Override
        public void stopUsingItem() {
            player.stopUsingItem();
        }
    }

    // ---- ticks ----

    private void tick() {
        // One server tick, then one client tick, always in that order; in Minecraft the integrated
        // server and the client run on separate threads, so their order is not fixed.
        server.tick();
        client.tick();
    }

    // ---- commands ----

    private void command(String[] args) {
        String name = args[0].toLowerCase(Locale.ROOT);
        if (!running && !name.equals("status")) {
            out.println("the server is stopped");
            return;
        }
        switch (name) {
            case "spawn" -> spawn(args);
            case "setblock" -> setBlock(args);
            case "give" -> give(args);
            case "look", "attack", "use" -> entityAction(name, args);
            case "useblock", "break" -> blockAction(name, args);
            case "useitem" -> useItem();
            case "release" -> release(args);
            case "eat" -> eat();
            case "key" -> key(args);
            case "sneak" -> sneak(args);
            case "damage" -> damage(args);
            case "fall" -> fall(args);
            case "tick" -> tickCommand(args);
            case "render" -> render();
            case "join" -> {
                if (args.length < 2) {
                    out.println("usage: join NAME");
                } else {
                    join(args[1]);
                }
            }
            case "leave" -> {
                class_3222 player = args.length < 2 ? null : findPlayer(args[1]);
                if (player == null) {
                    out.println("unknown player " + (args.length < 2 ? "" : args[1]));
                } else {
                    leave(player);
                }
            }
            case "as" -> asPlayer(args);
            case "status" -> status();
            case "stop" -> stop();
            default -> out.println("unknown command " + args[0]);
        }
    }

    private class_3222 findPlayer(String name) {
        for (class_3222 player : world().getPlayers()) {
            if (player.getName().equals(name)) {
                return player;
            }
        }
        return null;
    }

    private boolean needLocal() {
        if (local == null || clientPlayer() == null) {
            out.println("no local player (join " + LOCAL_NAME + ")");
            return false;
        }
        return true;
    }

    private static String id(String raw) {
        return raw.toLowerCase(Locale.ROOT).replace("minecraft:", "");
    }

    private Integer intArg(String[] args, int index, String what) {
        try {
            return Integer.parseInt(args[index]);
        } catch (RuntimeException e) {
            out.println("expected " + what);
            return null;
        }
    }

    private class_2338 posArgs(String[] args, int from) {
        if (args.length < from + 3) {
            out.println("expected X Y Z");
            return null;
        }
        Integer x = intArg(args, from, "X"), y = intArg(args, from + 1, "Y"), z = intArg(args, from + 2, "Z");
        return x == null || y == null || z == null ? null : new class_2338(x, y, z);
    }

    private void spawn(String[] args) {
        class_1299<?> type = args.length < 2 ? null : class_1299.REGISTRY.get(id(args[1]));
        if (type == null || type == class_1299.PLAYER) {
            out.println("unknown type " + (args.length < 2 ? "" : args[1]));
            return;
        }
        double x = 2, y = 0, z = 0;
        if (args.length > 2) {
            class_2338 pos = posArgs(args, 2);
            if (pos == null) {
                return;
            }
            x = pos.method_10263() + 0.5;
            y = pos.method_10264();
            z = pos.method_10260() + 0.5;
        }
        class_1297 entity = type.method_5883(world(), class_3730.field_16459);
        entity.method_5859(x, y, z);
        // Grounded only if the block under the spawn point counts as solid; Minecraft works out
        // ground contact from collisions as the entity moves.
        entity.method_24830(world().method_8320(class_2338.ofFloored(x, y - 1, z)).method_51366());
        world().method_8649(entity);
        world().method_14178().showNew();
        out.println("spawned " + type.id() + " id " + entity.method_5628());
    }

    private void setBlock(String[] args) {
        class_2338 pos = posArgs(args, 1);
        if (pos == null) {
            return;
        }
        class_2248 block = args.length < 5 ? null : class_2248.REGISTRY.get(id(args[4]));
        if (block == null) {
            out.println("unknown block " + (args.length < 5 ? "" : args[4]));
            return;
        }
        world().setBlockState(pos, block.getDefaultState());
        out.println("block at " + pos + " is " + world().method_8320(pos));
    }

    private void give(String[] args) {
        if (!needLocal()) {
            return;
        }
        class_1792 item = args.length < 2 ? null : class_1802.REGISTRY.get(id(args[1]));
        if (item == null) {
            out.println("unknown item " + (args.length < 2 ? "" : args[1]));
            return;
        }
        Integer count = args.length > 2 ? intArg(args, 2, "COUNT") : Integer.valueOf(1);
        if (count == null) {
            return;
        }
        local.method_31548().insert(new class_1799(item, count));
        local.field_13987.method_14364(new class_2596.EntityUpdate(local));
        out.println("gave " + count + " " + item + " to " + local.getName() + "; hands " + local.method_6047() + " | " + local.method_6079()
                + ", inventory " + local.method_31548());
    }

    private void entityAction(String action, String[] args) {
        if (!needLocal()) {
            return;
        }
        Integer entityId = args.length < 2 ? null : intArg(args, 1, "ID");
        class_1297 target = entityId == null ? null : client.field_1687.method_8469(entityId);
        class_1297 serverTarget = entityId == null ? null : world().method_8469(entityId);
        if (target == null || target == clientPlayer()) {
            out.println("unknown id " + (args.length < 2 ? "" : args[1]));
            return;
        }
        class_746 player = clientPlayer();
        player.lookAt(target.method_33571());
        // The client's new yaw and pitch are copied to the server player directly, where Minecraft
        // would send them in a movement packet.
        local.method_36456(player.method_36454());
        local.method_36457(player.method_36455());
        boolean inReach = player.method_76729(target.method_5829(), 0.0);
        // The crosshair target changes only through these commands and is cleared when the local
        // player leaves; Minecraft recomputes it by raycast every frame.
        client.field_1765 = inReach ? new class_3966(target) : new class_239(class_239.class_240.MISS);
        switch (action) {
            case "look" -> out.println("looking at " + target + (inReach ? " (in reach)" : " (out of reach)"));
            case "attack" -> {
                client.field_1761.attackEntity(player, target);
                out.println("attacked " + target + describeHealth(serverTarget));
            }
            default -> {
                out.println("used " + target + ": " + client.field_1761.interactEntity(player, target, class_1268.field_5808));
            }
        }
    }

    private static String describeHealth(class_1297 entity) {
        if (entity instanceof class_1309 living) {
            return String.format(Locale.ROOT, ", its health %.1f%s", living.method_6032(), living.method_31481() ? " (removed)" : "");
        }
        return entity == null ? ", it is gone" : "";
    }

    private void blockAction(String action, String[] args) {
        if (!needLocal()) {
            return;
        }
        class_2338 pos = posArgs(args, 1);
        if (pos == null) {
            return;
        }
        if (action.equals("useblock")) {
            out.println("use block " + pos + ": " + client.field_1761.method_2896(clientPlayer(), class_1268.field_5808, new class_3965(pos))
                    + ", block is " + world().method_8320(pos));
        } else {
            out.println("break block " + pos + ": " + client.field_1761.method_2910(pos, class_2350.UP) + ", block is " + world().method_8320(pos));
        }
    }

    /** Another player's hit, as the server gets it from that player's client (which is not run here). */
    private void asPlayer(String[] args) {
        class_3222 player = args.length < 2 ? null : findPlayer(args[1]);
        // Only attacks are accepted, and the hit goes straight to the server player, with none of
        // the client steps or packets that the local player's attack passes through.
        Integer entityId = args.length == 4 && args[2].equals("attack") ? intArg(args, 3, "ID") : null;
        class_1297 target = entityId == null ? null : world().method_8469(entityId);
        if (player == null || player == local) {
            out.println("unknown player " + (args.length < 2 ? "" : args[1]) + " (as NAME attack ID, for a player without a client here)");
        } else if (target == null || target == player) {
            out.println("unknown id " + (args.length < 4 ? "" : args[3]));
        } else {
            player.lookAt(target.method_33571());
            player.method_7324(target);
            out.println(player.getName() + " attacked " + target + describeHealth(target));
        }
    }

    private void useItem() {
        if (!needLocal()) {
            return;
        }
        out.println("use item " + clientPlayer().method_6047() + ": " + client.field_1761.interactItem(clientPlayer(), class_1268.field_5808)
                + (local.method_6115() ? ", using" : ", not using"));
    }

    private void release(String[] args) {
        if (!needLocal()) {
            return;
        }
        Integer ticks = args.length < 2 ? null : intArg(args, 1, "TICKS");
        if (ticks == null) {
            return;
        }
        for (int i = 0; i < ticks; i++) {
            tick();
        }
        client.field_1761.stopUsingItem(clientPlayer());
        world().method_14178().showNew();
        out.println("released after " + ticks + " ticks; hands " + local.method_6047() + " | " + local.method_6079() + ", inventory " + local.method_31548());
    }

    private void eat() {
        if (!needLocal()) {
            return;
        }
        class_1799 food = local.method_6047();
        if (food.method_7960() || !food.method_7909().isFood()) {
            out.println("nothing to eat in the main hand");
            return;
        }
        client.field_1761.interactItem(clientPlayer(), class_1268.field_5808);
        int ticks = 0;
        while (local.method_6115() && ticks < 100) {
            tick();
            ticks++;
        }
        out.println("ate " + food.method_7909() + " in " + ticks + " ticks" + describeHealth(local));
    }

    private void key(String[] args) {
        if (!needLocal()) {
            return;
        }
        String which = args.length < 2 ? "" : args[1];
        var binding = switch (which) {
            case "attack" -> client.field_1690.field_1886;
            case "ability" -> client.field_1690.field_1904;
            default -> null;
        };
        if (binding == null) {
            out.println("unknown key " + which + " (attack or ability)");
            return;
        }
        // The key counts as held for exactly one server tick and one client tick; in Minecraft a
        // press lasts as long as the physical key is down.
        binding.setPressed(true);
        tick();
        binding.setPressed(false);
        out.println("pressed " + which + " for one tick");
    }

    private void sneak(String[] args) {
        if (!needLocal()) {
            return;
        }
        boolean on = args.length > 1 && args[1].equalsIgnoreCase("on");
        if (args.length < 2 || !(on || args[1].equalsIgnoreCase("off"))) {
            out.println("usage: sneak on|off");
            return;
        }
        local.method_5660(on);
        clientPlayer().method_5660(on);
        out.println("sneaking " + on);
    }

    private void damage(String[] args) {
        Float amount = null;
        try {
            amount = args.length < 2 ? null : Float.parseFloat(args[1]);
        } catch (NumberFormatException e) {
            // reported below
        }
        if (amount == null) {
            out.println("expected AMOUNT");
            return;
        }
        class_1297 target;
        if (args.length > 2) {
            Integer entityId = intArg(args, 2, "ID");
            target = entityId == null ? null : world().method_8469(entityId);
        } else {
            target = local;
        }
        if (!(target instanceof class_1309 living)) {
            out.println("unknown id " + (args.length > 2 ? args[2] : "(no local player)"));
            return;
        }
        boolean hurt = living.method_64397(world(), world().method_48963().generic(), amount);
        world().method_14178().showNew();
        out.println("damage " + amount + " to " + living + ": " + hurt + describeHealth(living));
    }

    private void fall(String[] args) {
        if (!needLocal()) {
            return;
        }
        Integer blocksUp = args.length < 2 ? null : intArg(args, 1, "BLOCKS");
        if (blocksUp == null) {
            return;
        }
        double startY = local.method_23318() + blocksUp;
        local.method_5859(local.method_23317(), startY, local.method_23321());
        local.method_24830(false);
        local.field_6017 = 0;
        int ticks = 0;
        // The player drops one block per tick rather than under Minecraft's accelerating gravity;
        // the loop ends on landing or after BLOCKS plus two steps, and one more tick follows.
        while (!local.method_24828() && ticks <= blocksUp + 1) {
            local.move(new class_243(0, -1, 0));
            tick();
            ticks++;
        }
        tick();
        out.println(String.format(Locale.ROOT, "fell from y %.1f to y %.1f%s", startY, local.method_23318(), describeHealth(local)));
    }

    private void tickCommand(String[] args) {
        Integer count = args.length > 1 ? intArg(args, 1, "N") : Integer.valueOf(1);
        if (count == null) {
            return;
        }
        for (int i = 0; i < count; i++) {
            // Paced to 50 ms per tick, Minecraft's twenty ticks a second; every other command that
            // ticks does so with no waiting.
            long next = System.nanoTime() + 50_000_000L;
            tick();
            long wait = next - System.nanoTime();
            if (wait > 0) {
                try {
                    Thread.sleep(wait / 1_000_000L, (int) (wait % 1_000_000L));
                } catch (InterruptedException e) {
                    Thread.currentThread().interrupt();
                }
            }
        }
        out.println("ticked " + count);
    }

    private void render() {
        if (!needLocal()) {
            return;
        }
        float tickDelta = client.method_61966().method_60637(false);
        class_332 context = new class_332();
        class_4587 matrices = new class_4587();
        class_11659 queue = new class_11659();
        class_12075 camera = new class_12075();
        out.println("render: HUD");
        hud.render(context, clientPlayer());
        HudRenderCallback.EVENT.invoker().onHudRender(context, client.method_61966());
        out.println("render: world");
        for (class_1297 entity : client.field_1687.getEntities()) {
            var state = client.method_1561().method_72977(entity, tickDelta);
            client.method_1561().method_72976(state, camera, entity.method_23317(), entity.method_23318(), entity.method_23321(), matrices, queue);
        }
        out.println("render: first-person hands");
        for (class_1268 hand : class_1268.values()) {
            heldItemRenderer.method_3228(clientPlayer(), tickDelta, clientPlayer().method_36455(), hand, 0.0F, clientPlayer().method_5998(hand), 0.0F,
                    matrices, queue, 15728880);
        }
    }

    // ---- status ----

    private void status() {
        if (!running) {
            out.println("server stopped; ghosts saved: see the save folder");
            return;
        }
        for (class_3222 player : world().getPlayers()) {
            class_1309 morph = morphs("serverMorphEntityMap").get(player.method_5667());
            out.println(String.format(Locale.ROOT,
                    "server %s id %d: ghost %s, morph %s, health %.1f, max health %.1f, speed %.4f, size %s, jump %.3f, climbing %s,"
                            + " breathes in water %s, walks on lava %s, step %s, noclip %s, invulnerable %s, %s, %s, air %d, pos %s,"
                            + " hands %s | %s, inventory %s",
                    player.getName(), player.method_5628(), ghosts("serverGhostMap").contains(player.method_5667()), describeMorph(morph),
                    player.method_6032(), player.getMaxHealth(), player.method_6029(), player.getDimensions(), player.method_6106(),
                    player.method_6101(), player.method_6094(), player.method_26319(new class_3610(class_3486.field_15518)),
                    player.method_33570(), player.field_5960, player.isInvulnerable(), player.getHungerManager(), player.method_31549(),
                    player.method_5669(), player.method_73189(), player.method_6047(), player.method_6079(), player.method_31548()));
        }
        class_746 player = clientPlayer();
        if (player != null) {
            out.println(String.format(Locale.ROOT, "client %s id %d: ghost %s, morph %s, size %s, noclip %s, sneaking %s, pose %s, %s, pos %s",
                    player.getName(), player.method_5628(), ghosts("clientGhostMap").contains(player.method_5667()),
                    describeMorph(morphs("clientMorphMap").get(player.method_5667())), player.getDimensions(), player.field_5960,
                    player.method_5715(), player.method_18376(), player.method_31549(), player.method_73189()));
        }
        out.println("server ghost list " + names(ghosts("serverGhostMap")) + ", morphs " + morphEntries(morphs("serverMorphEntityMap")));
        out.println("client ghost list " + names(ghosts("clientGhostMap")) + ", morphs " + morphEntries(morphs("clientMorphMap")));
        List<String> entities = new ArrayList<>();
        for (class_1297 entity : world().getEntities()) {
            entities.add(entity + (entity instanceof class_1309 living ? String.format(Locale.ROOT, " %.1f/%.1f", living.method_6032(), living.getMaxHealth()) : "")
                    + " at " + entity.method_24515());
        }
        out.println("server entities " + entities);
        if (client.field_1687 != null) {
            out.println("client entities " + client.field_1687.getEntities());
        }
    }

    /** The mod's ghost lists and morph maps, read for the status view by name from its main class. */
    private static Object modState(String field) {
        try {
            return Class.forName("net.selnedor.Ghost", false, Game.class.getClassLoader()).getField(field).get(null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("cannot read Ghost." + field, e);
        }
    }

    @SuppressWarnings("unchecked")
    private static List<UUID> ghosts(String field) {
        return (List<UUID>) modState(field);
    }

    @SuppressWarnings("unchecked")
    private static Map<UUID, class_1309> morphs(String field) {
        return (Map<UUID, class_1309>) modState(field);
    }

    private static String describeMorph(class_1309 morph) {
        return morph == null ? "none" : String.format(Locale.ROOT, "%s (health %.1f/%.1f, data %s)", morph, morph.method_6032(), morph.getMaxHealth(),
                morph.method_5841());
    }

    private String names(List<UUID> uuids) {
        List<String> names = new ArrayList<>();
        for (UUID uuid : uuids) {
            class_3222 player = (class_3222) world().method_18470(uuid);
            names.add(player != null ? player.getName() : uuid.toString());
        }
        return names.toString();
    }

    private String morphEntries(Map<UUID, class_1309> map) {
        List<String> entries = new ArrayList<>();
        map.forEach((uuid, morph) -> {
            class_3222 player = (class_3222) world().method_18470(uuid);
            entries.add((player != null ? player.getName() : uuid.toString()) + "=" + morph);
        });
        return entries.toString();
    }
}
