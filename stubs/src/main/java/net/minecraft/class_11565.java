/* Stand-in for Minecraft (host game, not served): an interface the mod's player mixin adds to players; nothing calls it. */
package net.minecraft;

public interface class_11565 {
}
