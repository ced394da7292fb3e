/* Stand-in for Minecraft (host game, not served): DamageSource, a kind of damage and who caused it. */
package net.minecraft;

public record class_1282(String name, class_1297 attacker) {
    /** Whether this damage is of the type under the given key (the stand-in's kinds are the keys' paths). */
    public boolean method_49708(class_5321<class_8110> type) {
        return type.method_29177().method_12832().equals(name);
    }

    @Override
    public String toString() {
        return attacker == null ? name : name + " by " + attacker;
    }
}
