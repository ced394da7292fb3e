/* Stand-in for Minecraft (host game, not served): LivingEntityRenderer, poses and submits the entity's model with its texture. */
package net.minecraft;

public class class_922<T extends class_1309, S extends class_10042, M extends class_572> extends class_897<T, S> {
    protected final M model;

    public class_922(M model, float shadowRadius) {
        super(shadowRadius);
        this.model = model;
    }

    @SuppressWarnings("unchecked")
    @Override
    public S createRenderState() {
        return (S) new class_10034();
    }

    @Override
    public void updateRenderState(T entity, S state, float tickDelta) {
        super.updateRenderState(entity, state, tickDelta);
        state.field_53446 = entity.field_6283;
        state.field_53447 = entity.field_6241 - entity.field_6283;
        state.field_53448 = entity.method_36455();
    }

    public class_2960 method_3885(S state) {
        // Builds a path from the type id; in Minecraft this method is abstract and each renderer
        // names its own texture.
        return class_2960.method_60655("minecraft", "textures/entity/" + state.type.id() + ".png");
    }

    @Override
    public void render(S state, class_4587 matrices, class_11659 queue, class_12075 camera) {
        method_4054(state, matrices, queue, camera);
    }

    @SuppressWarnings("unchecked")
    public void method_4054(S state, class_4587 matrices, class_11659 queue, class_12075 camera) {
        model.method_17087((class_10034) state);
        queue.method_73490(model, (class_10034) state, matrices, new class_1921(method_3885(state)), 15728880, class_4608.field_21444, -1, null, 0, null);
    }
}
