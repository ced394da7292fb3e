/* Stand-in for Minecraft (host game, not served): VoxelShape, here only a top height within the block. */
package net.minecraft;

public record class_265(double maxY) {
}
