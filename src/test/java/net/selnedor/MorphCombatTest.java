/*
 * Checks what a player possessing a mob can do, each run started through morphed so later spawns
 * and joins count from entity 4. Per mob the attack and ability keys, the attack and use commands
 * and item use are driven, and each assertion looks in one command's section for spawned
 * projectiles, damage lines, payloads received by Bob or the morph's data flags.
 */
package net.selnedor;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.Test;

/** Jobs 8, 9, 10, 12 and 13: morph attack and shoot, abilities, player against player, doors, bows. */
class MorphCombatTest {
    /** The local player becomes a ghost and possesses the mob that spawn makes (entity 2); its copy is entity 3. */
    private static GameRun morphed(String spawn, String... after) throws Exception {
        return GameRun.run(GameRun.withPossession(spawn, after));
    }

    /**
     * Ids: Bob 4, zombie 5, which look 5 aims at. The first attack key with the ability off spawns
     * nothing; after the ability the second spawns a fireball, Bob is told of the shot, and three
     * ticks later the zombie takes 6.0.
     */
    @Test
    void theAttackKeyShootsAGhastFireballOnlyOnceItsAbilityIsOn() throws Exception {
        GameRun run = morphed("spawn ghast 5 0 0", "join Bob", "spawn zombie 3 0 0", "look 5", "key attack", "tick 5",
                "key ability", "tick 5", "key attack", "tick 3");
        assertFalse(run.after("key attack", 1).contains("spawned fireball"), run.output);
        assertTrue(run.after("key ability").contains("[client] world event 1015"), run.output);
        assertTrue(run.after("key attack", 2).contains("spawned fireball#"), run.output);
        assertTrue(run.after("key attack", 2).contains("Bob received MorphShootS2CPayload"), run.output);
        assertTrue(run.after("tick 3").contains("zombie#5 took 6.0 projectile fireball"), run.output);
    }

    /**
     * A snow golem shoots only with a zombie present; a blaze shoots its small fireball only on
     * the press after its ability.
     */
    @Test
    void rangedMorphsNeedATargetAndABlazeItsFire() throws Exception {
        GameRun alone = morphed("spawn snow_golem 5 0 0", "key attack", "tick 5");
        assertFalse(alone.output.contains("spawned snowball"), alone.output);

        GameRun golem = morphed("spawn snow_golem 5 0 0", "spawn zombie 3 0 0", "key attack", "tick 5");
        assertTrue(golem.after("key attack").contains("spawned snowball#"), golem.output);

        GameRun blaze = morphed("spawn blaze 5 0 0", "spawn zombie 3 0 0", "key attack", "tick 5", "key ability", "tick 5",
                "key attack", "tick");
        assertFalse(blaze.after("key attack", 1).contains("spawned small_fireball"), blaze.output);
        assertTrue(blaze.after("key attack", 2).contains("spawned small_fireball#"), blaze.output);
    }

    /**
     * The wind charge is expected in the tick 30 section, not the key press section, so it comes
     * later; for the bee the test reads its flags at keys 20 and 21 after an attack.
     */
    @Test
    void aBreezeShootsItsWindChargeAfterItsDelayAndABeeStings() throws Exception {
        GameRun breeze = morphed("spawn breeze 5 0 0", "spawn zombie 3 0 0", "key attack", "tick 30");
        assertFalse(breeze.after("key attack").contains("wind_charge"), breeze.output);
        assertTrue(breeze.after("tick 30").contains("spawned breeze_wind_charge#"), breeze.output);

        GameRun bee = morphed("spawn bee 5 0 0", "spawn zombie 3 0 0", "key attack", "tick 5", "status");
        assertTrue(bee.statusLine("server", 1).contains("20=false,21=true)"), bee.output);
    }

    @Test
    void aZombieMorphBreaksAClosedDoorOnTheTwelfthHit() throws Exception {
        // One door plus twelve press-and-wait pairs: stage 9 after the eleventh press, the block
        // removed only on the twelfth.
        List<String> presses = new ArrayList<>(List.of("setblock 6 0 0 oak_door"));
        for (int i = 0; i < 12; i++) {
            presses.addAll(List.of("key attack", "tick 4"));
        }
        GameRun run = morphed("spawn zombie 5 0 0", presses.toArray(String[]::new));
        assertTrue(run.after("key attack", 11).contains("[server] block breaking at 6 0 0 stage 9"), run.output);
        assertFalse(run.after("key attack", 11).contains("removed"), run.output);
        assertTrue(run.after("key attack", 12).contains("[server] block at 6 0 0 removed"), run.output);
    }

    @Test
    void anEvokerAbilityChoosesASpellAndASecondPressDropsIt() throws Exception {
        // A spell name with 100 appears in the morph's bracket after one ability press and is gone
        // after the second.
        GameRun run = morphed("spawn evoker 5 0 0", "key ability", "tick 5", "status", "key ability", "tick 5", "status");
        assertTrue(run.statusLine("server", 1).matches(".*morph evoker#\\d+\\[spell [A-Z_]+ 100\\].*"), run.output);
        assertFalse(run.statusLine("server", 2).contains("[spell"), run.output);
    }

    @Test
    void anEvokerMorphCastsTheSpellItsAbilityChoseAtTheTarget() throws Exception {
        // Each of the twenty cycles picks a spell, reads it from that cycle's status, shoots, then
        // presses ability again to drop it, so the n-th status matches the n-th attack.
        List<String> cycles = new ArrayList<>(List.of("spawn iron_golem 3 0 0"));
        for (int i = 0; i < 20; i++) {
            cycles.addAll(List.of("key ability", "tick 5", "status", "key attack", "tick 5", "key ability", "tick 5"));
        }
        GameRun run = morphed("spawn evoker 5 0 0", cycles.toArray(String[]::new));
        int casts = 0;
        for (int n = 1; n <= 20; n++) {
            String spell = GameRun.first(run.statusLine("server", n), "\\[spell ([A-Z_]+) 100]");
            String shot = run.after("key attack", n);
            // Only these two spells have a checked effect; others are skipped, and casts above
            // zero proves at least one cycle was checked.
            if (spell.equals("SUMMON_VEX") || spell.equals("FANGS")) {
                casts++;
                assertTrue(shot.contains(spell.equals("FANGS") ? "took 6.0 evoker fangs" : "spawned vex#"), shot);
            }
        }
        assertTrue(casts > 0, run.output);
    }

    @Test
    void meleeAsAMorphHitsThroughTheMorphWithinReachAndAGoatOnlyWithItsRamReady() throws Exception {
        // Ids: Bob 4, zombie 5. Without the ram the hit leaves the zombie at 20.0; after the
        // ability the hit sends status 59, deals 2.0 and reaches Bob as a payload.
        GameRun goat = morphed("spawn goat 5 0 0", "join Bob", "spawn zombie 4 0 0", "attack 5", "tick 5", "key ability",
                "tick 5", "attack 5");
        assertTrue(goat.after("attack 5", 1).contains("its health 20.0"), goat.output);
        assertTrue(goat.after("key ability").contains("[client] status 58 for goat#"), goat.output);
        String ram = goat.after("attack 5", 2);
        assertTrue(ram.contains("status 59 for goat#") && ram.contains("zombie#5 took 2.0 mob by goat#"), ram);
        assertTrue(ram.contains("Bob received MorphAttackS2CPayload"), ram);

        // Here the far zombie is entity 4, at 40 blocks, and no damage line may appear.
        GameRun far = morphed("spawn zombie 5 0 0", "spawn zombie 40 0 0", "attack 4");
        assertFalse(far.after("attack 4").contains("took"), far.output);

        GameRun creeper = morphed("spawn creeper 5 0 0", "spawn zombie 4 0 0", "attack 4", "status");
        assertTrue(creeper.statusLine("server", 1).contains("10=false,20=true)"), creeper.output);
    }

    @Test
    void theAbilityKeyTogglesWhatTheCodeNamesAndNothingElse() throws Exception {
        GameRun wolf = morphed("spawn wolf 5 0 0", "key ability", "tick 5", "status", "key ability", "tick 5", "status");
        assertTrue(wolf.statusLine("server", 1).contains("25=true)"), wolf.output);
        assertTrue(wolf.statusLine("server", 2).contains("25=false)"), wolf.output);

        GameRun spider = morphed("spawn spider 5 0 0", "status", "key ability", "tick 5", "status");
        // The spider's morph bracket up to its first ")" must be unchanged after the ability key.
        String before = GameRun.first(spider.statusLine("server", 1), "(morph [^)]*\\))");
        assertTrue(spider.statusLine("server", 2).contains(before), spider.output);
    }

    @Test
    void usingAMorphedPlayerFeedsItsAnimalAndHittingItHurtsTheMorph() throws Exception {
        // Ids: Bob 2, sheep 3; Bob becomes a ghost and takes the sheep, whose copy is sheep#4.
        // Hitting and feeding Bob reach sheep#4; once the local player is a ghost too, its attack
        // on Bob is refused and deals nothing.
        GameRun run = GameRun.run("join Bob", "spawn sheep 3 0 0", "damage 30 2", "as Bob attack 3", "tick 20", "attack 2",
                "give bread", "use 2", "damage 30", "attack 2");
        assertTrue(run.after("attack 2", 1).contains("sheep#4 took 1.0 player by Player#1"), run.output);
        assertTrue(run.after("use 2").contains("[server] sheep#4 is in love (fed by Player#1)"), run.output);
        String ghostHit = run.after("attack 2", 2);
        assertTrue(ghostHit.contains("chat to Player: §csame souls cannot be possessed!"), ghostHit);
        assertFalse(ghostHit.contains("took"), ghostHit);
    }

    @Test
    void morphsCannotUseDoorsOrBreakBlocksExceptAVillagerOpeningADoor() throws Exception {
        // The same four commands run for a plain player, a zombie morph and a villager morph.
        String[] blocks = {"setblock 2 0 0 oak_door", "setblock 0 0 2 stone", "useblock 2 0 0", "break 0 0 2"};
        GameRun player = GameRun.run(blocks);
        assertTrue(player.after("useblock 2 0 0").contains("block is oak_door[open=true]"), player.output);
        assertTrue(player.after("break 0 0 2").contains("true, block is air"), player.output);

        GameRun zombie = morphed("spawn zombie 3 0 0", blocks);
        assertTrue(zombie.after("useblock 2 0 0").contains("block is oak_door[open=false]"), zombie.output);
        assertTrue(zombie.after("break 0 0 2").contains("false, block is stone"), zombie.output);

        GameRun villager = morphed("spawn villager 3 0 0", blocks);
        assertTrue(villager.after("useblock 2 0 0").contains("block is oak_door[open=true]"), villager.output);
        assertTrue(villager.after("break 0 0 2").contains("false, block is stone"), villager.output);
    }

    @Test
    void aMorphedPlayerShootsABowWithoutArrowsAnUnmorphedOneCannotAndACrossbowLoadsItsArrow() throws Exception {
        // Without arrows an unmorphed bow or crossbow is not used; with 3 arrows the crossbow
        // loads on a 30 tick release and fires on the next use.
        GameRun player = GameRun.run("give bow", "useitem", "release 20");
        assertTrue(player.after("useitem").contains("not using"), player.output);
        assertFalse(player.output.contains("spawned arrow"), player.output);
        GameRun crossbow = GameRun.run("give crossbow", "useitem");
        assertTrue(crossbow.after("useitem").contains("not using"), crossbow.output);
        GameRun loaded = GameRun.run("give crossbow", "give arrow 3", "useitem", "release 30", "useitem");
        assertTrue(loaded.after("release 30").contains("[server] Player#1 released crossbow after 30 ticks: true"), loaded.output);
        assertTrue(loaded.after("useitem", 2).contains("spawned arrow#"), loaded.output);

        // The skeleton is entity 4, so the arrow spawned by the arrowless morph is arrow#5.
        GameRun morph = morphed("spawn zombie 3 0 0", "spawn skeleton 6 0 0", "look 4", "give bow", "useitem", "release 20", "tick 3");
        assertTrue(morph.after("release 20").contains("spawned arrow#"), morph.output);
        assertTrue(morph.after("tick 3").contains("arrow#5 hit skeleton#4"), morph.output);
        GameRun morphCrossbow = morphed("spawn zombie 3 0 0", "give crossbow", "useitem");
        assertTrue(morphCrossbow.after("useitem").contains("1 crossbow: field_21466, using"), morphCrossbow.output);
    }
}
