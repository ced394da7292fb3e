/* Stand-in for Minecraft (host game, not served): Input, the movement keys the client holds this tick. */
package net.minecraft;

public class class_744 {
    public class_10185 field_54155 = new class_10185(false, false, false, false, false, false);
}
