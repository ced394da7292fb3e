/*
 * Checks loading, the ghost list saved with the world, and the payloads sent on join and leave;
 * the two-argument GameRun.run lets a second run read the folder left by the first.
 */
package net.selnedor;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.jupiter.api.Test;

/** Jobs 1 to 3: loading, the ghost list kept with the world, join and leave. */
class StartTest {
    @Test
    void loadAppliesEveryMixinRunsTheEntrypointsAndRegistersThePayloads() throws Exception {
        GameRun run = GameRun.run("status");
        assertTrue(run.output.contains("mixin config ghost.mixins.json: 29 mixins applied to 25 classes"), run.output);
        for (String entrypoint : new String[]{"main net.selnedor.Ghost", "client net.selnedor.GhostClient", "fabric-datagen net.selnedor.GhostDataGenerator"}) {
            assertTrue(run.output.contains("entrypoint " + entrypoint + " ran"), run.output);
        }
        // The payload lists are exact strings, so adding, removing or reordering a type fails, as
        // does a changed mixin or class count.
        assertTrue(run.output.contains("payload types S2C [ghost:morph_sync, ghost:unmorph_sync, ghost:morph_data_sync_s2c, ghost:status_sync,"
                + " ghost:ghost_sync, ghost:morph_ability_s2c, ghost:morph_shoot_s2c, ghost:morph_attack_s2c]"), run.output);
        assertTrue(run.output.contains("payload types C2S [ghost:morph_attack_c2s, ghost:morph_ability_c2s, ghost:morph_player_attack,"
                + " ghost:morph_shoot_c2s, ghost:morph_data_sync_c2s]"), run.output);
    }

    @Test
    void aSecondRunOnTheSameSaveFolderLoadsTheGhostList() throws Exception {
        Path save = Files.createTempDirectory("ghost-save");
        // The ghost run stops and writes uuid_list.json; the next run must list the first quoted
        // id in it as a ghost on both sides, while a new folder has no ghost.
        GameRun.run(save, "damage 30", "stop");
        String saved = Files.readString(save.resolve("my_custom_mod_data/uuid_list.json"));
        GameRun second = GameRun.run(save, "status");
        assertTrue(second.output.contains("ghosts [" + GameRun.first(saved, "\"([0-9a-f-]+)\"") + "]"), second.output);
        assertTrue(second.statusLine("server", 1).contains("ghost true"), second.output);
        assertTrue(second.statusLine("client", 1).contains("ghost true"), second.output);

        GameRun fresh = GameRun.run("status");
        assertTrue(fresh.statusLine("server", 1).contains("ghost false"), fresh.output);
    }

    @Test
    void stoppingPutsTheMorphBackIntoTheWorldBeforeSaving() throws Exception {
        Path save = Files.createTempDirectory("ghost-save");
        // The morph is reported spawned during tick 21; reloaded, the player is still a ghost with
        // no morph.
        GameRun run = GameRun.run(save, "spawn zombie", "damage 30", "attack 2", "tick 21", "stop", "status");
        assertTrue(run.after("tick 21").contains("spawned zombie#"), run.output);
        assertTrue(run.after("stop").contains("server stopped"), run.output);
        GameRun second = GameRun.run(save, "status");
        assertTrue(second.statusLine("server", 1).contains("ghost true, morph none"), second.output);
    }

    @Test
    void aJoiningClientGetsTheGhostListAndTheMorphsAndALeaveUnmorphsOnTheOthers() throws Exception {
        // Bob joins after the player has morphed, so he gets the ghost flag and zombie morph for
        // its uuid; on leave he gets an unmorph and the zombie is back among server entities.
        GameRun run = GameRun.run("spawn zombie", "damage 30", "attack 2", "tick 21", "join Bob", "leave Player", "status", "leave Nobody");
        String join = run.after("join Bob");
        String uuid = GameRun.first(run.output, "Player joined, id 1, uuid ([0-9a-f-]+)");
        assertTrue(join.contains("Bob received MorphGhostS2CPayload[playerUUID=" + uuid + ", ghost=true]"), run.output);
        assertTrue(join.contains("Bob received MorphSyncS2CPayload[playerUUID=" + uuid + ", entityTypeId=minecraft:zombie]"), run.output);
        String leave = run.after("leave Player");
        assertTrue(leave.contains("Bob received UnmorphSyncS2CPayload[playerUUID=" + uuid + "]"), run.output);
        String status = run.after("status");
        assertTrue(status.contains("server ghost list [" + uuid + "], morphs []"), run.output);
        assertTrue(status.contains("client ghost list [" + uuid + "], morphs []"), run.output);
        assertTrue(GameRun.first(status, "server entities \\[(.*)\\]").contains("zombie#"), run.output);
        // The last section runs to the end of output, so teardown lines are stripped before the
        // exact compare.
        assertEquals("> leave Nobody\nunknown player Nobody\n", run.after("leave Nobody").replace("Bob left\nserver stopped\n", ""));
    }

    @Test
    void commandsNamingUnknownThingsSaySoAndChangeNothing() throws Exception {
        // Only Player#1 at 20.0 remaining proves nothing spawned and damage 5 99 hit nobody.
        GameRun run = GameRun.run("spawn dragon", "give cake", "setblock 0 1 0 cheese", "attack 99", "damage 5 99", "key jump", "status");
        assertTrue(run.output.contains("unknown type dragon"));
        assertTrue(run.output.contains("unknown item cake"));
        assertTrue(run.output.contains("unknown block cheese"));
        assertTrue(run.output.contains("unknown id 99"));
        assertTrue(run.output.contains("unknown key jump"));
        assertFalse(run.output.contains("error:"), run.output);
        assertTrue(run.after("status").contains("server entities [Player#1 20.0/20.0 at 0 0 0]"), run.output);
    }
}
