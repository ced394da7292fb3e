/* Stand-in for Minecraft (host game, not served): PlayerEntityModel, the biped with sleeves, pants and jacket. */
package net.minecraft;

public class class_591 extends class_572<class_10055> {
    public final class_630 field_3482 = new class_630();
    public final class_630 field_3479 = new class_630();
    public final class_630 field_3484 = new class_630();
    public final class_630 field_3486 = new class_630();
    public final class_630 field_3483 = new class_630();

    public class_591(class_630 root) {
        super(root);
    }

    @Override
    public void method_17087(class_10055 state) {
        super.method_17087(state);
        method_62110(state);
    }

    /** The player-specific part of posing: the outer layers follow their limbs. */
    public void method_62110(class_10055 state) {
        for (class_630 part : new class_630[]{field_3482, field_3479, field_3484, field_3486, field_3483}) {
            part.reset();
        }
    }
}
