/* Stand-in for Minecraft (host game, not served): DamageSources. */
package net.minecraft;

public final class class_8109 {
    /**
     * Each call makes a new source; Minecraft's returns one shared fall source.
     */
    public class_1282 method_48827() {
        return new class_1282("fall", null);
    }

    public class_1282 method_48802(class_1657 attacker) {
        return new class_1282("player", attacker);
    }

    public class_1282 mobAttack(class_1309 attacker) {
        return new class_1282("mob", attacker);
    }

    public class_1282 generic() {
        return new class_1282("generic", null);
    }

    public class_1282 projectile(class_1297 projectile, class_1297 owner) {
        return new class_1282("projectile " + projectile.method_5864().id(), owner);
    }
}
