/*
 * Renders frames through the render command and checks the HUD, model, shadow and first-person
 * lines printed for a living player, a ghost and a morphed player.
 */
package net.selnedor;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

/** The client's drawing path, one frame at a time through the render command. */
class RenderTest {
    /**
     * Compared whole, so the icon's position is part of the check.
     */
    private static final String ICON = "HUD texture ghost:textures/possess.png at 152,130";

    @Test
    void aGhostLookingAtAMobGetsTheIconNoBarsNoShadowAndTheGhostSkin() throws Exception {
        // Alive with bread: bars, steve skin, 0.500 shadow, hand. As a ghost looking at the
        // zombie: icon, ghost skin and raised arm, no bars or shadow.
        GameRun run = GameRun.run("spawn zombie 1 0 0", "give bread", "render", "damage 30", "look 2", "render");
        String alive = run.after("render", 1);
        assertTrue(alive.contains("HUD health bar 20/20") && alive.contains("HUD food bar"), alive);
        assertTrue(alive.contains("Player#1 drawn as biped model, texture minecraft:entity/player/wide/steve"), alive);
        assertTrue(alive.contains("shadow of Player#1 radius 0.500"), alive);
        assertFalse(alive.contains("possess.png"), alive);
        assertTrue(alive.contains("[render] first-person field_5808 arm drawn holding 1 bread"), alive);

        String ghost = run.after("render", 2);
        assertTrue(ghost.contains(ICON), ghost);
        assertFalse(ghost.contains("health bar") || ghost.contains("food bar"), ghost);
        assertTrue(ghost.contains("Player#1 drawn as biped model, texture ghost:entity/ghost, right arm pitch 1.000 yaw 0.100"), ghost);
        assertFalse(ghost.contains("shadow of Player#1"), ghost);
    }

    @Test
    void theIconNeedsAnUnmorphedGhostLookingAtAMobInReach() throws Exception {
        // Ids: Bob 2, zombie 3. No icon before any look or looking at Bob, an icon at the zombie,
        // none once it is possessed.
        GameRun run = GameRun.run("join Bob", "spawn zombie 1 0 0", "damage 30", "render", "look 2", "render", "look 3", "render",
                "attack 3", "tick 20", "look 2", "render");
        assertFalse(run.after("render", 1).contains(ICON), run.output);
        assertFalse(run.after("render", 2).contains(ICON), run.output);
        assertTrue(run.after("render", 3).contains(ICON), run.output);
        assertFalse(run.after("render", 4).contains(ICON), run.output);
    }

    @Test
    void aMorphedPlayerIsDrawnAsItsMorphWithTheMorphsShadow() throws Exception {
        // The spider replaces the player's model at the block centre 3.50, 0.50, with a 0.700
        // shadow, no hand and a 16 health bar.
        GameRun run = GameRun.run("spawn spider 3 0 0", "damage 30", "attack 2", "tick 20", "render");
        String frame = run.after("render");
        assertFalse(frame.contains("Player#1 drawn"), frame);
        assertTrue(frame.matches("(?s).*spider#-\\d+ drawn as .* at \\(3.50, 0.00, 0.50\\).*"), frame);
        assertTrue(frame.contains("shadow of Player#1 radius 0.700"), frame);
        assertFalse(frame.contains("[render] first-person"), frame);
        assertTrue(frame.contains("HUD health bar 16/") && !frame.contains("food bar"), frame);
    }
}
