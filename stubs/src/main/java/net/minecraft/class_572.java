/* Stand-in for Minecraft (host game, not served): BipedEntityModel, head, body, arms and legs; each
 * frame's angles start from rest. */
package net.minecraft;

public class class_572<T extends class_10034> {
    public final class_630 field_3398 = new class_630();
    public final class_630 field_3391 = new class_630();
    public final class_630 field_3401 = new class_630();
    public final class_630 field_27433 = new class_630();
    public final class_630 field_3392 = new class_630();
    public final class_630 field_3397 = new class_630();

    public class_572(class_630 root) {
    }

    public void method_17087(T state) {
        for (class_630 part : new class_630[]{field_3398, field_3391, field_3401, field_27433, field_3392, field_3397}) {
            part.reset();
        }
        field_3398.field_3654 = state.field_53448 * ((float) Math.PI / 180F);
    }

    @Override
    public String toString() {
        return "right arm " + field_3392 + ", left arm " + field_3397 + ", body " + field_3391;
    }
}
