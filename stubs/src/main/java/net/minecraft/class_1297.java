/* Stand-in for Minecraft (host game, not served): Entity. Plain state (position, rotation, velocity,
 * tracked flags, fire, air), a tick and a simple move with block collision; no physics beyond that. */
package net.minecraft;

import java.util.List;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicInteger;

public abstract class class_1297 {
    private static final AtomicInteger NEXT_ID = new AtomicInteger();
    /** Entities made by the client itself count down from -1, so server ids read the same on both sides. */
    private static final AtomicInteger NEXT_CLIENT_ID = new AtomicInteger();
    protected static final class_2945.Key<Byte> FLAGS = new class_2945.Key<>(0, class_2945.BYTE);
    protected static final class_2945.Key<Integer> AIR = new class_2945.Key<>(1, class_2945.INTEGER);
    protected static final class_2945.Key<class_4050> POSE = new class_2945.Key<>(2, class_2945.POSE);
    private static final int ON_FIRE_FLAG = 0, SNEAKING_FLAG = 1, SPRINTING_FLAG = 3, SWIMMING_FLAG = 4;

    /** Starts entity ids again from 1, as a new game process would. */
    public static void resetIds() {
        NEXT_ID.set(0);
        NEXT_CLIENT_ID.set(0);
    }

    private final class_1299<?> type;
    private class_1937 field_6002;
    private int id;
    private UUID uuid = UUID.randomUUID();
    protected final class_2945 dataTracker = new class_2945();
    private double x, y, z;
    public double field_6014, field_6036, field_5969;
    public double field_6038, field_5971, field_5989;
    private float yaw, pitch;
    public float field_5982, field_6004;
    private class_243 velocity = class_243.field_1353;
    public boolean field_64356;
    public boolean field_5960;
    public boolean field_5976, field_5992;
    public double field_6017;
    public int field_6012;
    private boolean onGround;
    private boolean removed;
    private int fireTicks;
    private boolean invulnerable;
    private boolean silent;
    private boolean noDrag;
    private class_4048 dimensions;

    protected class_1297(class_1299<?> type, class_1937 world) {
        this.type = type;
        this.field_6002 = world;
        // In the game one shared counter numbers all entities on either side; here client-made
        // ones count down separately.
        this.id = world.method_8608() ? NEXT_CLIENT_ID.decrementAndGet() : NEXT_ID.incrementAndGet();
        this.dimensions = type.dimensions();
        dataTracker.define(FLAGS, (byte) 0);
        dataTracker.define(AIR, method_5748());
        dataTracker.define(POSE, class_4050.field_18076);
    }

    public class_1937 method_73183() {
        return field_6002;
    }

    public void setWorld(class_1937 world) {
        this.field_6002 = world;
    }

    public UUID method_5667() {
        return uuid;
    }

    public void method_5826(UUID uuid) {
        this.uuid = uuid;
    }

    public int method_5628() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public class_1299<?> method_5864() {
        return type;
    }

    public class_2945 method_5841() {
        return dataTracker;
    }

    public class_1309 method_72393() {
        return null;
    }

    // ---- position and rotation ----

    public double method_23317() {
        return x;
    }

    public double method_23318() {
        return y;
    }

    public double method_23321() {
        return z;
    }

    public class_243 method_73189() {
        return new class_243(x, y, z);
    }

    public double method_23323(double heightScale) {
        return y + dimensions.height() * heightScale;
    }

    /**
     * Eye height is 0.85 of the height for every type here; in the game types set their own,
     * players 1.62 blocks.
     */
    public class_243 method_33571() {
        return new class_243(x, y + dimensions.height() * 0.85, z);
    }

    public void method_5814(double x, double y, double z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    public void method_33574(class_243 pos) {
        method_5814(pos.field_1352, pos.field_1351, pos.field_1350);
    }

    /** Moves the entity at once, with no in-between positions. */
    public void method_5859(double x, double y, double z) {
        method_5814(x, y, z);
        field_6014 = field_6038 = x;
        field_6036 = field_5971 = y;
        field_5969 = field_5989 = z;
    }

    public class_2338 method_24515() {
        return class_2338.ofFloored(x, y, z);
    }

    public class_238 method_5829() {
        double half = dimensions.width() / 2.0;
        return new class_238(x - half, y, z - half, x + half, y + dimensions.height(), z + half);
    }

    public double method_5858(class_1297 other) {
        return method_73189().method_1025(other.method_73189());
    }

    public float method_36454() {
        return yaw;
    }

    public float method_36455() {
        return pitch;
    }

    public void method_36456(float yaw) {
        this.yaw = yaw;
    }

    public void method_36457(float pitch) {
        this.pitch = pitch;
    }

    /**
     * Head yaw is the body yaw here, whereas the game's living entities keep a separate head yaw.
     */
    public float method_5791() {
        return yaw;
    }

    /**
     * tickDelta is ignored here; the game blends last-tick and current pitch and yaw by it.
     */
    public class_243 method_5828(float tickDelta) {
        double f = Math.toRadians(pitch), g = Math.toRadians(-yaw);
        return new class_243(Math.sin(g) * Math.cos(f), -Math.sin(f), Math.cos(g) * Math.cos(f));
    }

    public class_243 method_5720() {
        return method_5828(1.0F);
    }

    /** Turns the entity to face a point. */
    public void lookAt(class_243 target) {
        class_243 eye = method_33571();
        double dx = target.field_1352 - eye.field_1352, dy = target.field_1351 - eye.field_1351, dz = target.field_1350 - eye.field_1350;
        yaw = (float) Math.toDegrees(Math.atan2(-dx, dz));
        pitch = (float) -Math.toDegrees(Math.atan2(dy, Math.sqrt(dx * dx + dz * dz)));
    }

    public class_243 method_18798() {
        return velocity;
    }

    public void method_18799(class_243 velocity) {
        this.velocity = velocity;
    }

    public void method_18800(double x, double y, double z) {
        this.velocity = new class_243(x, y, z);
    }

    public boolean method_24828() {
        return onGround;
    }

    public void method_24830(boolean onGround) {
        this.onGround = onGround;
    }

    /**
     * Always false in this stub; the game answers whether the entity has a vehicle.
     */
    public boolean method_5765() {
        return false;
    }

    // ---- flags, pose and dimensions ----

    private boolean getFlag(int index) {
        return (dataTracker.get(FLAGS) & (1 << index)) != 0;
    }

    private void setFlag(int index, boolean value) {
        byte flags = dataTracker.get(FLAGS);
        dataTracker.set(FLAGS, (byte) (value ? flags | (1 << index) : flags & ~(1 << index)));
    }

    public boolean method_5715() {
        return getFlag(SNEAKING_FLAG);
    }

    public void method_5660(boolean sneaking) {
        setFlag(SNEAKING_FLAG, sneaking);
    }

    public boolean method_18276() {
        return method_5715();
    }

    public boolean method_5624() {
        return getFlag(SPRINTING_FLAG);
    }

    public void method_5728(boolean sprinting) {
        setFlag(SPRINTING_FLAG, sprinting);
    }

    public boolean method_5681() {
        return getFlag(SWIMMING_FLAG);
    }

    public void method_5796(boolean swimming) {
        setFlag(SWIMMING_FLAG, swimming);
    }

    public boolean method_5809() {
        // Unlike the game, fire immunity is not checked and the flag counts on the server too.
        return fireTicks > 0 || getFlag(ON_FIRE_FLAG);
    }

    public void method_33572(boolean onFire) {
        setFlag(ON_FIRE_FLAG, onFire);
    }

    public int method_20802() {
        return fireTicks;
    }

    public void method_20803(int fireTicks) {
        this.fireTicks = fireTicks;
    }

    public void method_5639(float seconds) {
        method_56073((int) Math.floor(seconds * 20.0F));
    }

    public void method_56073(int ticks) {
        if (fireTicks < ticks) {
            fireTicks = ticks;
        }
    }

    public int method_5669() {
        return dataTracker.get(AIR);
    }

    public void method_5855(int air) {
        dataTracker.set(AIR, air);
    }

    public int method_5748() {
        return 300;
    }

    public boolean isInvulnerable() {
        return invulnerable;
    }

    public void method_5684(boolean invulnerable) {
        this.invulnerable = invulnerable;
    }

    public boolean hasNoDrag() {
        return noDrag;
    }

    public void method_35054(boolean noDrag) {
        this.noDrag = noDrag;
    }

    public class_8109 method_48923() {
        return field_6002.method_48963();
    }

    public boolean method_5701() {
        return silent;
    }

    public class_4050 method_18376() {
        return dataTracker.get(POSE);
    }

    public void method_18380(class_4050 pose) {
        dataTracker.set(POSE, pose);
    }

    public class_4048 method_18377(class_4050 pose) {
        return type.dimensions();
    }

    public class_4048 getDimensions() {
        return dimensions;
    }

    public void method_18382() {
        dimensions = method_18377(method_18376());
    }

    public float method_55693() {
        return 1.0F;
    }

    public float method_17825() {
        return 1.0F;
    }

    // ---- fluids ----

    private class_3610 fluidAt(double atY) {
        return field_6002.method_8316(class_2338.ofFloored(x, atY, z));
    }

    public boolean method_5799() {
        // Water is judged from the one block at the feet; the game tracks fluid over the whole
        // bounding box.
        return fluidAt(y).method_15767(class_3486.field_15517);
    }

    public boolean method_5721() {
        return method_5799();
    }

    public boolean method_5869() {
        return fluidAt(method_33571().field_1351).method_15767(class_3486.field_15517);
    }

    public boolean method_5771() {
        return fluidAt(y).method_15767(class_3486.field_15518);
    }

    // ---- sounds, events, status ----

    public class_5819 method_59922() {
        return field_6002.method_8409();
    }

    public class_3419 method_5634() {
        return class_3419.NEUTRAL;
    }

    public void method_5783(class_3414 sound, float volume, float pitch) {
        if (!silent) {
            field_6002.method_43128(null, x, y, z, sound, method_5634(), volume, pitch);
        }
    }

    public void method_56078(class_3414 sound) {
        method_5783(sound, 1.0F, 1.0F);
    }

    public void method_32876(class_5712 event) {
        field_6002.method_32888(event, method_73189(), class_5712.class_7397.method_43285(this));
    }

    /** Handles a status byte sent about this entity; the stand-in records it. */
    public void method_5711(byte status) {
        field_6002.log("status " + status + " for " + this);
    }

    protected void method_5712(class_2338 pos, class_2680 state) {
        method_5783(class_3417.STEP, 0.15F, 1.0F);
        field_6002.log("step sound of " + this + " on " + state);
    }

    public class_5799 method_33570() {
        return class_5799.field_28633;
    }

    public class_1269 method_5688(class_1657 player, class_1268 hand) {
        return class_1269.PASS;
    }

    /** Copies another entity's state (tracked data, position, rotation, motion, identity). */
    public void method_5878(class_1297 original) {
        List<class_2945.class_7834<?>> data = original.dataTracker.getChangedEntries();
        if (data != null) {
            dataTracker.method_12779(data);
        }
        method_5859(original.x, original.y, original.z);
        yaw = original.yaw;
        pitch = original.pitch;
        velocity = original.velocity;
        fireTicks = original.fireTicks;
        uuid = original.uuid;
    }

    // ---- life ----

    public boolean method_5805() {
        return !removed;
    }

    public boolean method_31481() {
        return removed;
    }

    public void method_5650(class_5529 reason) {
        if (!removed) {
            removed = true;
            field_6002.onEntityRemoved(this);
        }
    }

    public void method_5768(class_3218 world) {
        // No die game event is emitted here, as the game's kill does after removal.
        method_5650(class_5529.field_26998);
    }

    public void method_5773() {
        // The game's tick also does fire damage, fluids and more; this one only saves last
        // position and rotation, ages and burns down fire.
        field_6014 = field_6038 = x;
        field_6036 = field_5971 = y;
        field_5969 = field_5989 = z;
        field_5982 = yaw;
        field_6004 = pitch;
        field_6012++;
        if (fireTicks > 0) {
            fireTicks--;
        }
    }

    /** Moves by the given amount, stopping on solid blocks unless the entity has no clip; lands on the ground at y 0. */
    public void move(class_243 movement) {
        double targetY = y + movement.field_1351;
        double newY = targetY;
        boolean landed = false;
        // Only downward motion is checked for blocks; sideways and upward moves pass through solid
        // blocks, which the game's move stops.
        if (movement.field_1351 < 0) {
            for (int blockY = (int) Math.floor(y) - 1; blockY >= (int) Math.floor(targetY); blockY--) {
                // Everything below y 0 counts as solid, a floor the game's worlds do not have.
                boolean solid = blockY < 0 || (!field_5960 && field_6002.method_8320(class_2338.ofFloored(x, blockY, z)).method_51366());
                if (solid) {
                    newY = blockY + 1;
                    landed = true;
                    break;
                }
            }
            if (!landed && targetY <= 0) {
                newY = 0;
                landed = true;
            }
        }
        field_5992 = landed;
        method_5814(x + movement.field_1352, newY, z + movement.field_1350);
        if (landed) {
            fall(y - targetY);
        } else if (movement.field_1351 < 0) {
            field_6017 -= movement.field_1351;
            onGround = false;
        }
    }

    /** Landing: fall damage from the distance fallen, a step sound, and the fall distance reset. */
    protected void fall(double overshoot) {
        boolean wasOnGround = onGround;
        onGround = true;
        if (!wasOnGround) {
            class_2338 below = class_2338.ofFloored(x, y - 1, z);
            if (method_33570().playsSounds()) {
                method_5712(below, field_6002.method_8320(below));
            }
            if (field_6017 > 0 && field_6002 instanceof class_3218 serverWorld) {
                // The multiplier is always 1 here; in the game the block landed on sets it, as a
                // hay bale lowers it.
                method_5747((float) field_6017, 1.0F, serverWorld.method_48963().method_48827());
            }
        }
        field_6017 = 0;
    }

    public boolean method_5747(float fallDistance, float damageMultiplier, class_1282 source) {
        return false;
    }

    @Override
    public String toString() {
        return method_5864().id() + "#" + id;
    }

    public enum class_5529 {
        field_26998, DISCARDED
    }

    public enum class_5799 {
        NONE, field_28633;

        public boolean playsSounds() {
            return this == field_28633;
        }
    }
}
