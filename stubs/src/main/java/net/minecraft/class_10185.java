/* Stand-in for Minecraft (host game, not served): PlayerInput (forward, backward, left, right, jump, sneak). */
package net.minecraft;

public record class_10185(boolean comp_3159, boolean comp_3160, boolean comp_3161, boolean comp_3162, boolean comp_3163, boolean comp_3164) {
}
