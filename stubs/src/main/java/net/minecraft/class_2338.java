/* Stand-in for Minecraft (host game, not served): BlockPos, an integer block position. */
package net.minecraft;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

public class class_2338 {
    protected int x, y, z;

    public class_2338(int x, int y, int z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    public static class_2338 ofFloored(double x, double y, double z) {
        return new class_2338((int) Math.floor(x), (int) Math.floor(y), (int) Math.floor(z));
    }

    public int method_10263() {
        return x;
    }

    public int method_10264() {
        return y;
    }

    public int method_10260() {
        return z;
    }

    public class_2338 method_10062() {
        return new class_2338(x, y, z);
    }

    public class_2338 method_10084() {
        return new class_2338(x, y + 1, z);
    }

    /** Every position within the given ranges of center, nearest first. */
    public static Iterable<class_2338> method_25996(class_2338 center, int rangeX, int rangeY, int rangeZ) {
        // Builds every position up front as new objects in a list; the game yields them lazily
        // through one reused mutable position.
        List<class_2338> positions = new ArrayList<>();
        for (int dx = -rangeX; dx <= rangeX; dx++) {
            for (int dy = -rangeY; dy <= rangeY; dy++) {
                for (int dz = -rangeZ; dz <= rangeZ; dz++) {
                    positions.add(new class_2338(center.x + dx, center.y + dy, center.z + dz));
                }
            }
        }
        positions.sort(Comparator.comparingInt(p -> Math.abs(p.x - center.x) + Math.abs(p.y - center.y) + Math.abs(p.z - center.z)));
        return positions;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof class_2338 p && p.x == x && p.y == y && p.z == z;
    }

    @Override
    public int hashCode() {
        return (x * 31 + y) * 31 + z;
    }

    @Override
    public String toString() {
        return x + " " + y + " " + z;
    }

    public static class class_2339 extends class_2338 {
        public class_2339(double x, double y, double z) {
            super((int) Math.floor(x), (int) Math.floor(y), (int) Math.floor(z));
        }

        public class_2339 method_10098(class_2350 direction) {
            x += direction.dx;
            y += direction.dy;
            z += direction.dz;
            return this;
        }
    }
}
