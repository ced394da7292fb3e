/* Stand-in for Minecraft (host game, not served): Box, an axis-aligned bounding box. */
package net.minecraft;

public class class_238 {
    public final double minX, minY, minZ, maxX, maxY, maxZ;

    public class_238(double minX, double minY, double minZ, double maxX, double maxY, double maxZ) {
        this.minX = minX;
        this.minY = minY;
        this.minZ = minZ;
        this.maxX = maxX;
        this.maxY = maxY;
        this.maxZ = maxZ;
    }

    public class_238 method_1014(double amount) {
        return method_1009(amount, amount, amount);
    }

    public class_238 method_1009(double x, double y, double z) {
        return new class_238(minX - x, minY - y, minZ - z, maxX + x, maxY + y, maxZ + z);
    }

    public boolean intersects(class_238 other) {
        return minX < other.maxX && maxX > other.minX && minY < other.maxY && maxY > other.minY
                && minZ < other.maxZ && maxZ > other.minZ;
    }

    /** Where a ray from start along direction (unit length) first enters this box, or -1 (also when it starts inside). */
    public double rayDistance(class_243 start, class_243 direction) {
        double near = -Double.MAX_VALUE, far = Double.MAX_VALUE;
        double[] s = {start.field_1352, start.field_1351, start.field_1350};
        double[] d = {direction.field_1352, direction.field_1351, direction.field_1350};
        double[] lo = {minX, minY, minZ};
        double[] hi = {maxX, maxY, maxZ};
        for (int i = 0; i < 3; i++) {
            if (Math.abs(d[i]) < 1.0E-9) {
                if (s[i] < lo[i] || s[i] > hi[i]) {
                    return -1;
                }
                continue;
            }
            double t1 = (lo[i] - s[i]) / d[i], t2 = (hi[i] - s[i]) / d[i];
            near = Math.max(near, Math.min(t1, t2));
            far = Math.min(far, Math.max(t1, t2));
        }
        return near >= 0 && near <= far ? near : -1;
    }
}
