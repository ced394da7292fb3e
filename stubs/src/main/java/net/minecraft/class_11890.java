/* Stand-in for Minecraft (host game, not served): the living entity that players (and player-like bodies) extend. */
package net.minecraft;

public abstract class class_11890 extends class_1309 {
    protected class_11890(class_1299<? extends class_1309> type, class_1937 world) {
        super(type, world);
    }
}
