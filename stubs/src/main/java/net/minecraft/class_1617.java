/* Stand-in for Minecraft (host game, not served): SpellcastingIllagerEntity, with the spell and spell
 * ticks under the names the mod reaches by reflection. */
package net.minecraft;

import net.minecraft.entity.mob.SpellcastingIllagerEntity;

public abstract class class_1617 extends class_1308 {
    private int spellTicks;
    private SpellcastingIllagerEntity.Spell spell = SpellcastingIllagerEntity.Spell.NONE;

    protected class_1617(class_1299<? extends class_1617> type, class_1937 world) {
        super(type, world);
    }

    private void setSpell(SpellcastingIllagerEntity.Spell spell) {
        this.spell = spell;
    }

    private SpellcastingIllagerEntity.Spell getSpell() {
        return spell;
    }

    @Override
    public String toString() {
        return super.toString() + (spellTicks > 0 ? "[spell " + spell + " " + spellTicks + "]" : "");
    }
}
