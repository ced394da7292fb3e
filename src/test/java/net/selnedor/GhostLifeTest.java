/*
 * Drives whole games through GameRun and checks the printed output for the ghost rules: deadly
 * damage making a ghost, the ghost's flight, noclip, food and pickup, the twenty-tick possession
 * countdown, what the morph lends, damage and death of the morph, and revival by one named item.
 * Each assertion passes the full output as its message.
 */
package net.selnedor;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

/** Jobs 4 to 7 and 11: becoming a ghost, life as a ghost, possession, living as the morph, revive. */
class GhostLifeTest {
    /**
     * The player starts at 20: 5 damage leaves 15 and reports true, the next 15 would reach 0, so
     * it reports false, health stays 15.0 and the player is a ghost on both sides; 100 more
     * changes nothing.
     */
    @Test
    void deadlyDamageMakesAGhostOnBothSidesAndLesserDamageHurts() throws Exception {
        GameRun run = GameRun.run("damage 5", "status", "damage 15", "status", "damage 100", "status");
        assertTrue(run.after("damage 5").contains(": true, its health 15.0"), run.output);
        assertTrue(run.statusLine("server", 1).contains("ghost false"), run.output);
        assertTrue(run.after("damage 15").contains(": false, its health 15.0"), run.output);
        assertTrue(run.statusLine("server", 2).contains("ghost true"), run.output);
        assertTrue(run.statusLine("client", 2).contains("ghost true"), run.output);
        assertTrue(run.after("damage 100").contains(": false, its health 15.0"), run.output);
    }

    /**
     * Both runs put stone at y 2 and an item at the feet and wait 41 ticks, so only the ghost
     * state differs: alive lands on the stone at y 3 and takes the bread, the ghost falls to y 0,
     * leaves the item, keeps saturation 20.0 and may fly.
     */
    @Test
    void aGhostPassesThroughBlocksFliesKeepsFedAndPicksNothingUp() throws Exception {
        GameRun alive = GameRun.run("setblock 0 2 0 stone", "spawn item 0 0 0", "tick 41", "fall 5", "status");
        assertTrue(alive.after("fall 5").contains("fell from y 5.0 to y 3.0"), alive.output);
        assertTrue(alive.output.contains("Player#1 picked up 1 bread"), alive.output);
        assertTrue(alive.statusLine("server", 1).contains("food=20 saturation=4.0"), alive.output);
        assertTrue(alive.statusLine("client", 1).contains("allowFlying=false flying=false"), alive.output);

        GameRun ghost = GameRun.run("setblock 0 2 0 stone", "damage 30", "spawn item 0 0 0", "tick 41", "fall 5", "status");
        assertTrue(ghost.after("fall 5").contains("fell from y 5.0 to y 0.0"), ghost.output);
        assertFalse(ghost.output.contains("picked up"), ghost.output);
        assertTrue(ghost.after("status").contains("item#"), ghost.output);
        String server = ghost.statusLine("server", 1);
        assertTrue(server.contains("noclip true") && server.contains("food=20 saturation=20.0"), server);
        assertTrue(ghost.statusLine("client", 1).contains("allowFlying=true flying=true flySpeed=0.05"), ghost.output);
    }

    /**
     * Nineteen ticks after attack 2 there is no morph; one more gives a zombie morph with its
     * 20/20 health and empty hands despite the bread, and removes zombie#2. The trailing space in
     * "zombie#2 " keeps ids such as 20 from matching.
     */
    @Test
    void possessionTakesTheMobAfterTwentyTicks() throws Exception {
        GameRun run = GameRun.run("give bread", "spawn zombie", "damage 30", "attack 2", "tick 19", "status", "tick", "status");
        assertTrue(run.statusLine("server", 1).contains("morph none"), run.output);
        String server = run.statusLine("server", 2);
        assertTrue(server.matches(".*morph zombie#-?\\d+ \\(health 20.0/20.0.*"), server);
        assertTrue(server.contains("health 20.0, max health 20.0") && server.contains("hands empty | empty"), server);
        assertTrue(run.statusLine("client", 2).matches(".*morph zombie#-?\\d+ \\(health 20.0/20.0.*"), run.output);
        assertTrue(run.after("tick", 1).contains("removed zombie#2"), run.output);
        assertFalse(run.after("status", 2).contains("zombie#2 "), run.output);
    }

    /**
     * Ids: Player 1, Bob 2, zombie 3, sheep 4. Attacking Bob is refused with the chat line, the
     * zombie is then taken, and attacking the sheep as a morph only hurts it, 8.0 down to 5.0.
     */
    @Test
    void possessionIsRefusedForPlayersAndForAGhostThatHasAMorph() throws Exception {
        GameRun run = GameRun.run("join Bob", "spawn zombie", "spawn sheep", "damage 30", "attack 2", "tick 21", "status",
                "attack 3", "tick 21", "attack 4", "tick 21", "status");
        assertTrue(run.statusLine("server", 1).contains("morph none"), run.output);
        assertTrue(run.output.contains("chat to Player: §csame souls cannot be possessed!"), run.output);
        assertTrue(run.statusLine("server", 2).contains("morph zombie#"), run.output);
        assertTrue(run.after("status", 2).contains("sheep#4 5.0/8.0"), run.output);
        assertFalse(run.after("tick 21", 3).contains("removed sheep"), run.output);
    }

    /**
     * The zombie is killed five ticks into the countdown; twenty more ticks pass the deadline, yet
     * the player keeps no morph, its own 20.0 health and 0.1000 speed, and no zombie is spawned.
     */
    @Test
    void aTargetKilledDuringTheCountdownIsNotPossessedAndTheGhostLives() throws Exception {
        GameRun run = GameRun.run("spawn zombie", "damage 30", "attack 2", "tick 5", "damage 100 2", "tick 20", "status");
        String server = run.statusLine("server", 1);
        assertTrue(server.contains("morph none, health 20.0") && server.contains("speed 0.1000"), server);
        assertFalse(run.after("tick 20").contains("spawned zombie"), run.output);
    }

    /**
     * Player and morph are expected together at 2 0 0; 4 damage leaves 16 of 20 on the copy, the
     * player and the client's morph record, and a fall of 3 plays the zombie's step sound.
     */
    @Test
    void theMorphFollowsThePlayerAndItsDataReachesTheClient() throws Exception {
        GameRun run = GameRun.run(GameRun.withPossession("spawn zombie", "fall 3", "damage 4", "tick", "status"));
        String server = run.statusLine("server", 1);
        String pos = GameRun.first(server, "pos (\\([^)]*\\))");
        assertTrue(run.after("status").matches("(?s).*zombie#\\d+ 16.0/20.0 at 2 0 0.*"), run.output);
        assertEquals("(2.00, 0.00, 0.00)", pos);
        assertTrue(server.contains("health 16.0, max health 20.0"), server);
        assertTrue(run.statusLine("client", 1).matches(".*morph zombie#-?\\d+ \\(health 16.0/20.0.*"), run.output);
        assertTrue(run.after("fall 3").contains("step sound of zombie#"), run.output);
    }

    /**
     * The unmorphed player on the ladder climbs, the spider morph on it does not. In the cod run
     * air drops from 300 to 295 over 5 ticks in water, then reads 300 once the cod is possessed.
     */
    @Test
    void sizeSpeedJumpClimbingBreathingAndFluidWalkingComeFromTheMorph() throws Exception {
        GameRun frog = GameRun.run(GameRun.withPossession("spawn frog", "status"));
        String server = frog.statusLine("server", 1);
        assertTrue(server.contains("speed 0.0200, size 0.5x0.5, jump 1.050"), server);

        GameRun spider = GameRun.run("setblock 0 0 0 ladder", "status", "spawn spider 0 0 0", "damage 30", "attack 2", "tick 20", "status");
        assertTrue(spider.statusLine("server", 1).contains("climbing true"), spider.output);
        assertTrue(spider.statusLine("server", 2).contains("size 1.4x0.9") && spider.statusLine("server", 2).contains("climbing false"),
                spider.output);

        GameRun strider = GameRun.run(GameRun.withPossession("spawn strider", "status"));
        assertTrue(strider.statusLine("server", 1).contains("walks on lava true"), strider.output);

        GameRun cod = GameRun.run("setblock 0 0 0 water", "setblock 0 1 0 water", "spawn cod 0 0 0", "tick 5", "status", "damage 30",
                "attack 2", "tick 25", "status");
        assertTrue(cod.statusLine("server", 1).contains("breathes in water false") && cod.statusLine("server", 1).contains("air 295"),
                cod.output);
        assertTrue(cod.statusLine("server", 2).contains("breathes in water true, walks on lava false")
                && cod.statusLine("server", 2).contains("air 300"), cod.output);
    }

    /**
     * Entity 3 is the spider copy: a fall of 10 must cost 6.0, not 7.0, taking 16 down to 10, so
     * damage 10 kills it. The back reference ties the spider spawned at 2 0 0 to the one that
     * dies; the player is left a 20 max health ghost of 0.6x1.8.
     */
    @Test
    void damageAndFallsGoToTheMorphAndItsDeathLeavesABodyAndUnmorphs() throws Exception {
        GameRun run = GameRun.run(GameRun.withPossession("spawn spider", "fall 10", "status", "damage 10", "tick", "status"));
        String fall = run.after("fall 10");
        assertTrue(fall.contains("spider#3 took 6.0 fall damage") && !fall.contains("took 7.0"), fall);
        assertTrue(run.statusLine("server", 1).contains("health 10.0, max health 16.0"), run.output);
        String death = run.after("tick", 1);
        assertTrue(death.matches("(?s).*spawned spider#(\\d+) at 2 0 0.*spider#\\1 died.*"), death);
        String status = run.after("status", 2);
        assertTrue(run.statusLine("server", 2).contains("ghost true, morph none") && run.statusLine("server", 2).contains("max health 20.0"),
                status);
        assertTrue(run.statusLine("client", 2).contains("ghost true, morph none, size 0.6x1.8"), status);
        assertFalse(GameRun.first(status, "client entities \\[(.*)]").contains("spider#3"), status);
    }

    /**
     * Bread leaves the ghost and its zombie morph; only field_8103 ends both, giving 20/20 health
     * and empty client lists.
     */
    @Test
    void eatingTheNamedItemRevivesAGhostAndOtherFoodDoesNot() throws Exception {
        GameRun run = GameRun.run(GameRun.withPossession("spawn zombie", "give bread", "eat", "status", "give field_8103", "eat",
                "tick", "status"));
        assertTrue(run.after("eat", 1).contains("ate bread"), run.output);
        assertTrue(run.statusLine("server", 1).contains("ghost true, morph zombie#"), run.output);
        assertTrue(run.after("eat", 2).contains("ate field_8103"), run.output);
        String server = run.statusLine("server", 2);
        assertTrue(server.contains("ghost false, morph none, health 20.0, max health 20.0"), server);
        assertTrue(run.statusLine("client", 2).contains("ghost false, morph none"), run.output);
        assertTrue(run.after("status", 2).contains("client ghost list [], morphs []"), run.output);
    }
}
