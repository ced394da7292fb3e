/* Stand-in for Minecraft (host game, not served): ShapeContext for an entity. */
package net.minecraft;

public final class class_3726 {
    private final class_1297 entity;

    private class_3726(class_1297 entity) {
        this.entity = entity;
    }

    public static class_3726 method_16195(class_1297 entity) {
        return new class_3726(entity);
    }

    /** Whether the entity stands at or above the shape's top within the block at pos. */
    public boolean method_16192(class_265 shape, class_2338 pos, boolean defaultValue) {
        return entity.method_23318() > pos.method_10264() + shape.maxY() - 1.0E-5F;
    }
}
