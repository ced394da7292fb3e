/* Stand-in for Minecraft (host game, not served): RegistryKey, here only a world's key. */
package net.minecraft;

public record class_5321<T>(class_2960 value) {
    public class_2960 method_29177() {
        return value;
    }
}
