/* Stand-in for Minecraft (host game, not served): Direction. */
package net.minecraft;

public enum class_2350 {
    field_11033(0, -1, 0),
    UP(0, 1, 0);

    final int dx, dy, dz;

    class_2350(int dx, int dy, int dz) {
        this.dx = dx;
        this.dy = dy;
        this.dz = dz;
    }
}
