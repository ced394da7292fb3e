/* Stand-in for Minecraft (host game, not served): Goal, a piece of mob behaviour. */
package net.minecraft;

public abstract class class_1352 {
}
