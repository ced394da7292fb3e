/* Stand-in for Minecraft (host game, not served): Screen; the stand-in client never opens one. */
package net.minecraft;

public class class_437 {
}
