/* Stand-in for Minecraft (host game, not served): GameOptions, the attack and use keys. */
package net.minecraft;

public class class_315 {
    public final class_304 field_1886 = new class_304();
    public final class_304 field_1904 = new class_304();
}
