/* Stand-in for Minecraft (host game, not served): OrderedRenderCommandQueue; a submitted model is
 * reported as drawn (no real drawing). */
package net.minecraft;

import java.util.Locale;

public class class_11659 {
    public void method_73490(class_572<?> model, class_10034 state, class_4587 matrices, class_1921 layer, int light, int overlay, int color,
                             Object sprite, int outlineColor, Object crumbling) {
        submit(state, "biped model, texture " + layer.texture() + ", " + model, matrices);
    }

    public void submit(class_10017 state, String what, class_4587 matrices) {
        double[] t = matrices.translation();
        class_1937.LOG.accept(String.format(Locale.ROOT, "[render] %s drawn as %s at (%.2f, %.2f, %.2f)%s", state.entityName, what,
                state.field_53325, state.field_53326, state.field_53327, t[1] != 0 ? String.format(Locale.ROOT, " raised %.3f", t[1]) : ""));
    }
}
