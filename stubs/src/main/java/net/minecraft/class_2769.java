/* Stand-in for Minecraft (host game, not served): Property, a named block state property. */
package net.minecraft;

public record class_2769<T>(String name) {
}
