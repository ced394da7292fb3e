/* Stand-in for Minecraft (host game, not served): ProjectileEntity. It flies straight along its velocity
 * and hits the first living entity in its way other than its owner, then is gone. The plain kind
 * stands for llama spit, wither skulls, snowballs and potions. */
package net.minecraft;

public class class_1676 extends class_1297 {
    private class_1297 owner;
    protected float damage = 1.0F;

    public class_1676(class_1299<? extends class_1676> type, class_1937 world) {
        super(type, world);
    }

    protected class_1676(class_1299<? extends class_1676> type, class_1937 world, class_1297 owner, float damage) {
        this(type, world);
        this.owner = owner;
        this.damage = damage;
        if (owner != null) {
            method_5814(owner.method_23317(), owner.method_23323(0.5), owner.method_23321());
        }
    }

    public class_1297 getOwner() {
        return owner;
    }

    /** Spawns the projectile flying toward (x, y, z) at the given speed. */
    public static <T extends class_1676> T method_61552(T projectile, class_3218 world, class_1799 stack, double x, double y, double z,
                                                     float power, float divergence) {
        projectile.method_18799(new class_243(x, y, z).method_1029().method_1021(power));
        world.method_8649(projectile);
        return projectile;
    }

    /** A ranged mob's shot: a projectile of the given type from the shooter toward the target. */
    static void shootAt(class_1309 shooter, class_1309 target, class_1299<? extends class_1676> type) {
        class_1676 projectile = type.method_5883(shooter.method_73183(), class_3730.field_16459);
        projectile.owner = shooter;
        projectile.damage = type == class_1299.WITHER_SKULL ? 8.0F : type == class_1299.ARROW ? 4.0F : 1.0F;
        projectile.method_5814(shooter.method_23317(), shooter.method_23323(0.5), shooter.method_23321());
        class_243 direction = target.method_73189().method_1031(0, target.getDimensions().height() / 2, 0)
                .method_1020(projectile.method_73189());
        projectile.method_18799(direction.method_1029().method_1021(1.6));
        shooter.method_73183().method_8649(projectile);
    }

    @Override
    public void method_5773() {
        super.method_5773();
        if (!(method_73183() instanceof class_3218 world)) {
            return;
        }
        class_243 start = method_73189();
        class_243 velocity = method_18798();
        double length = Math.sqrt(velocity.method_1025(class_243.field_1353));
        method_33574(start.method_1019(velocity));
        if (length > 0) {
            class_243 direction = velocity.method_1029();
            for (class_1297 entity : world.getOtherEntities(this, method_5829().method_1014(length + 1))) {
                double distance = entity.method_5829().method_1014(0.3).rayDistance(start, direction);
                if (entity instanceof class_1309 living && entity != owner && living.method_5805() && distance >= 0 && distance <= length) {
                    onHit(world, living);
                    method_5650(class_5529.DISCARDED);
                    return;
                }
            }
        }
        if (field_6012 > 100 || method_23318() < world.method_31607()) {
            method_5650(class_5529.DISCARDED);
        }
    }

    protected void onHit(class_3218 world, class_1309 target) {
        world.log(this + " hit " + target);
        target.method_64397(world, world.method_48963().projectile(this, owner), damage);
    }
}
