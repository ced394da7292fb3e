/* Stand-in for Minecraft (host game, not served): EntityRenderer, the render state of an entity and its shadow radius. */
package net.minecraft;

public class class_897<T extends class_1297, S extends class_10017> {
    protected float field_4673;

    public class_897(float shadowRadius) {
        this.field_4673 = shadowRadius;
    }

    @SuppressWarnings("unchecked")
    public S createRenderState() {
        // Returns a bare base state; in Minecraft this method is abstract and each renderer makes
        // its own.
        return (S) new class_10017();
    }

    public void updateRenderState(T entity, S state, float tickDelta) {
        state.type = entity.method_5864();
        state.entityName = entity.toString();
        state.field_53325 = entity.field_6014 + (entity.method_23317() - entity.field_6014) * tickDelta;
        state.field_53326 = entity.field_6036 + (entity.method_23318() - entity.field_6036) * tickDelta;
        state.field_53327 = entity.field_5969 + (entity.method_23321() - entity.field_5969) * tickDelta;
    }

    public float method_55831(S state) {
        return field_4673;
    }

    public void render(S state, class_4587 matrices, class_11659 queue, class_12075 camera) {
        queue.submit(state, state.type.id(), matrices);
    }
}
