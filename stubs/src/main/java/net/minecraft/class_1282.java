/* Stand-in for Minecraft (host game, not served): DamageSource, a kind of damage and who caused it. */
package net.minecraft;

public record class_1282(String name, class_1297 attacker) {
    @Override
    public String toString() {
        return attacker == null ? name : name + " by " + attacker;
    }
}
