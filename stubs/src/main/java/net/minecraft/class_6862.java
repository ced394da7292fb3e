/* Stand-in for Minecraft (host game, not served): TagKey, a named group of blocks or fluids. */
package net.minecraft;

public record class_6862<T>(String id) {
}
