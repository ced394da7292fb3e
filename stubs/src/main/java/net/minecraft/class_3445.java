/* Stand-in for Minecraft (host game, not served): Stat, a statistic's name. */
package net.minecraft;

public record class_3445(String name) {
}
