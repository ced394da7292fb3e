/* Stand-in for Minecraft (host game, not served): SpellcastingIllagerEntity, with the spell, the spell
 * ticks and the spells themselves (class_1618) under the names the mod reaches by reflection. */
package net.minecraft;

public abstract class class_1617 extends class_1308 {
    private int field_7372;
    private class_1618 spell = class_1618.NONE;

    protected class_1617(class_1299<? extends class_1617> type, class_1937 world) {
        super(type, world);
    }

    private void method_7138(class_1618 spell) {
        this.spell = spell;
    }

    private class_1618 method_7140() {
        return spell;
    }

    @Override
    public String toString() {
        return super.toString() + (field_7372 > 0 ? "[spell " + spell + " " + field_7372 + "]" : "");
    }

    protected enum class_1618 {
        NONE(0), SUMMON_VEX(1), FANGS(2), WOLOLO(3), DISAPPEAR(4), BLINDNESS(5);

        final int field_7375;

        class_1618(int id) {
            this.field_7375 = id;
        }

        public static class_1618 method_7144(int id) {
            for (class_1618 spell : values()) {
                if (spell.field_7375 == id) {
                    return spell;
                }
            }
            return NONE;
        }
    }
}
