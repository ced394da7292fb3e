/* Stand-in for Minecraft (host game, not served): PlayerEntityRenderState, with the player's id and skin. */
package net.minecraft;

public class class_10055 extends class_10034 {
    public int field_53528;
    public class_8685 field_53520;
}
