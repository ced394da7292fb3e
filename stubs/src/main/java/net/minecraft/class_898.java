/* Stand-in for Minecraft (host game, not served): EntityRenderDispatcher, the renderer of each entity
 * type; it builds render states and draws them with their shadows. */
package net.minecraft;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

public class class_898 {
    private final class_1007 playerRenderer = new class_1007();
    private final Map<class_1299<?>, class_897<?, ?>> renderers = new HashMap<>();

    @SuppressWarnings({"unchecked", "rawtypes"})
    public class_897<?, ?> method_3953(class_1297 entity) {
        if (entity instanceof class_11890) {
            return playerRenderer;
        }
        // Makes a renderer the first time a type is seen, generic for living types with a shadow
        // of half the width; Minecraft builds each type's renderer when resources load.
        return renderers.computeIfAbsent(entity.method_5864(), type -> entity instanceof class_1309
                ? new class_922(new class_572(new class_630()), type.dimensions().width() / 2)
                : new class_897(0.0F));
    }

    private class_897<?, ?> rendererFor(class_10017 state) {
        return state.type == class_1299.PLAYER ? playerRenderer : renderers.get(state.type);
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public class_10017 method_72977(class_1297 entity, float tickDelta) {
        class_897 renderer = method_3953(entity);
        class_10017 state = renderer.createRenderState();
        renderer.updateRenderState(entity, state, tickDelta);
        state.field_61822 = renderer.method_55831(state);
        return state;
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public void method_72976(class_10017 state, class_12075 camera, double x, double y, double z, class_4587 matrices, class_11659 queue) {
        class_897 renderer = rendererFor(state);
        renderer.render(state, matrices, queue, camera);
        if (state.field_61822 > 0.0F) {
            class_1937.LOG.accept(String.format(Locale.ROOT, "[render] shadow of %s radius %.3f", state.entityName, state.field_61822));
        }
    }
}
