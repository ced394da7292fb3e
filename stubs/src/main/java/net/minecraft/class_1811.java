/* Stand-in for Minecraft (host game, not served): RangedWeaponItem, loading and shooting projectiles. */
package net.minecraft;

import java.util.List;

public abstract class class_1811 extends class_1792 {
    public class_1811(class_1792.class_1793 settings) {
        super(settings);
    }

    /** Takes one projectile from the shooter's stack (creative players keep it) and returns it as a list. */
    protected static List<class_1799> method_57390(class_1799 weapon, class_1799 projectile, class_1309 shooter) {
        if (projectile.method_7960()) {
            return List.of();
        }
        class_1799 one = new class_1799(projectile.method_7909(), 1);
        if (!(shooter instanceof class_1657 player && player.method_56992())) {
            projectile.method_7934(1);
        }
        return List.of(one);
    }

    /** Spawns one arrow entity per projectile, flying along the shooter's look. */
    protected void method_57393(class_3218 world, class_1309 shooter, class_1268 hand, class_1799 weapon, List<class_1799> projectiles,
                                float speed, float divergence, boolean critical, class_1309 target) {
        for (class_1799 projectile : projectiles) {
            class_1667 arrow = new class_1667(world, shooter);
            arrow.critical = critical;
            arrow.method_18799(shooter.method_5828(1.0F).method_1021(speed));
            world.method_8649(arrow);
        }
    }
}
