/* Stand-in for Minecraft (host game, not served): PlayerEntity. Abilities, hunger, inventory,
 * attack, interact, item pickup and the methods the mod's player mixin hooks. */
package net.minecraft;

import java.util.ArrayList;

public abstract class class_1657 extends class_11890 {
    protected int field_7494;
    private final class_1661 field_7514 = new class_1661(this);
    private final class_1656 abilities = new class_1656();
    private final class_1702 hungerManager = new class_1702();
    private final String name;

    protected class_1657(class_1937 world, String name) {
        super(class_1299.PLAYER, world);
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public class_1656 method_31549() {
        return abilities;
    }

    public class_1702 getHungerManager() {
        return hungerManager;
    }

    public class_1661 method_31548() {
        return field_7514;
    }

    public abstract class_1934 method_68876();

    public boolean method_56992() {
        return method_68876() == class_1934.field_9220;
    }

    public abstract void method_7353(class_2561 message, boolean overlay);

    public void method_7355() {
    }

    public void method_7259(class_3445 stat) {
        // Only logs here; in the game the server player's statistics count it.
        method_73183().log(name + " stat " + stat.name() + " +1");
    }

    @Override
    public void method_20803(int fireTicks) {
        super.method_20803(fireTicks);
    }

    /** Internal player bookkeeping that the stand-in has no use for. */
    protected void method_7318() {
    }

    /** Drops what the player carries. */
    protected void method_16078(class_3218 world) {
        field_7514.method_7388();
    }

    @Override
    public void method_5773() {
        super.method_5773();
        if (method_73183() instanceof class_3218 && this instanceof class_3222 serverPlayer) {
            hungerManager.method_7588(serverPlayer);
            for (class_1297 entity : method_73183().getOtherEntities(this, method_5829().method_1009(1.0, 0.5, 1.0))) {
                if (entity instanceof class_1542 item && !item.method_31481()) {
                    item.method_5694(this);
                }
            }
        }
    }

    /** A plain melee hit with the player's attack damage (server side). */
    public void method_7324(class_1297 target) {
        if (method_73183() instanceof class_3218 world && target instanceof class_1309 living) {
            // Deals just the attack-damage attribute; the game's attack also weighs cooldown,
            // critical hits, knockback and sweeping.
            living.method_64397(world, world.method_48963().method_48802(this), (float) method_45325(class_5134.field_23721));
        }
    }

    public class_1269 method_7287(class_1297 entity, class_1268 hand) {
        return entity.method_5688(this, hand);
    }

    /** Whether the box is within the player's reach (3 blocks from the eyes, plus extra). */
    public boolean method_76729(class_238 box, double extra) {
        class_243 eye = method_33571();
        double dx = Math.max(Math.max(box.minX - eye.field_1352, 0), eye.field_1352 - box.maxX);
        double dy = Math.max(Math.max(box.minY - eye.field_1351, 0), eye.field_1351 - box.maxY);
        double dz = Math.max(Math.max(box.minZ - eye.field_1350, 0), eye.field_1350 - box.maxZ);
        double reach = 3.0 + extra;
        return dx * dx + dy * dy + dz * dz < reach * reach;
    }

    public boolean method_7317() {
        return method_6032() > 0.0F && method_6032() < getMaxHealth();
    }

    @Override
    public float method_6029() {
        return super.method_6029();
    }

    @Override
    public boolean method_64397(class_3218 world, class_1282 source, float amount) {
        return super.method_64397(world, source, amount);
    }

    @Override
    protected void method_5712(class_2338 pos, class_2680 state) {
        super.method_5712(pos, state);
    }

    @Override
    public class_5799 method_33570() {
        return super.method_33570();
    }

    @Override
    public boolean method_5747(float fallDistance, float damageMultiplier, class_1282 source) {
        return !abilities.field_7478 && super.method_5747(fallDistance, damageMultiplier, source);
    }

    @Override
    protected boolean hasNoGravity() {
        return abilities.field_7479;
    }

    /** The ammunition a ranged weapon would use: the off hand, then the inventory; creative players always have an arrow. */
    public class_1799 method_18808(class_1799 weapon) {
        if (!(weapon.method_7909() instanceof class_1811)) {
            return class_1799.field_8037;
        }
        ArrayList<class_1799> candidates = new ArrayList<>();
        candidates.add(method_6079());
        candidates.addAll(field_7514.main);
        for (class_1799 stack : candidates) {
            // Only plain arrows count here; the game also accepts the other projectile items the
            // weapon allows.
            if (stack.method_31574(class_1802.field_8107)) {
                return stack;
            }
        }
        return method_56992() ? new class_1799(class_1802.field_8107, 1) : class_1799.field_8037;
    }

    @Override
    public String toString() {
        return name + "#" + method_5628();
    }
}
