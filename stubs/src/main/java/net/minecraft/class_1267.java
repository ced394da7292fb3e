/* Stand-in for Minecraft (host game, not served): Difficulty. */
package net.minecraft;

public enum class_1267 {
    PEACEFUL, EASY, NORMAL, HARD;

    public int method_5461() {
        return ordinal();
    }
}
