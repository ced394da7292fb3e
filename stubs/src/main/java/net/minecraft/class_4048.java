/* Stand-in for Minecraft (host game, not served): EntityDimensions, width and height. */
package net.minecraft;

public record class_4048(float width, float height) {
    @Override
    public String toString() {
        return width + "x" + height;
    }
}
