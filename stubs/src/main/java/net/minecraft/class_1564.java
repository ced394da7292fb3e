/* Stand-in for Minecraft (host game, not served): EvokerEntity and its three spell goals (summon
 * vexes, conjure fangs, wololo), each with the spell cast (method_7148) the mod calls by reflection. */
package net.minecraft;

public class class_1564 extends class_1617 {
    private class_1472 wololoTarget;

    public class_1564(class_1299<? extends class_1564> type, class_1937 world) {
        super(type, world);
        if (!world.method_8608()) { // the game gives a mob its goals on the server only
            goalSelector().add(4, new class_1567());
            goalSelector().add(5, new class_1565());
            goalSelector().add(6, new class_1568());
        }
    }

    private void method_7036(class_1472 sheep) {
        wololoTarget = sheep;
    }

    class class_1567 extends class_1352 {
        private void method_7148() {
            for (int i = 0; i < 3; i++) {
                class_1297 vex = class_1299.REGISTRY.get("vex").method_5883(method_73183(), class_3730.field_16459);
                vex.method_5814(method_23317() + i - 1, method_23318() + 1, method_23321());
                method_73183().method_8649(vex);
            }
        }
    }

    class class_1565 extends class_1352 {
        private void method_7148() {
            class_1309 target = getTarget();
            if (target != null && method_73183() instanceof class_3218 world) {
                target.method_64397(world, new class_1282("evoker fangs", class_1564.this), 6.0F);
            }
        }
    }

    class class_1568 extends class_1352 {
        private void method_7148() {
            if (wololoTarget != null && wololoTarget.method_5805() && wololoTarget.method_6633() == class_1767.field_7966) {
                wololoTarget.setColor(class_1767.WHITE);
                method_73183().log(wololoTarget + " turned " + wololoTarget.method_6633());
            }
        }
    }
}
