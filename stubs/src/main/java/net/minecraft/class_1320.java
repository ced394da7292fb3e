/* Stand-in for Minecraft (host game, not served): EntityAttribute, a named attribute with a default. */
package net.minecraft;

public record class_1320(String name, double defaultValue) {
}
