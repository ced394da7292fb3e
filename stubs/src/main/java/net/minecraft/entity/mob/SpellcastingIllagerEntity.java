/* Stand-in for Minecraft (host game, not served): the spells of a spellcasting illager, under the
 * name the mod's evoker code looks up by reflection. The spellcaster itself is class_1617. */
package net.minecraft.entity.mob;

public final class SpellcastingIllagerEntity {
    private SpellcastingIllagerEntity() {
    }

    public enum Spell {
        NONE(0), SUMMON_VEX(1), FANGS(2), WOLOLO(3), DISAPPEAR(4), BLINDNESS(5);

        public final int id;

        Spell(int id) {
            this.id = id;
        }

        public static Spell byId(int id) {
            for (Spell spell : values()) {
                if (spell.id == id) {
                    return spell;
                }
            }
            return NONE;
        }
    }
}
