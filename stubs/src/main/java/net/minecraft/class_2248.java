/* Stand-in for Minecraft (host game, not served): Block, with the small set of blocks the stand-in world knows. */
package net.minecraft;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class class_2248 {
    public static final Map<String, class_2248> REGISTRY = new LinkedHashMap<>();
    public static final class_2248 AIR = register("air", false, class_3610.EMPTY, Set.of());
    public static final class_2248 STONE = register("stone", true, class_3610.EMPTY, Set.of());
    public static final class_2248 OAK_DOOR = register("oak_door", true, class_3610.EMPTY, Set.of(class_3481.field_15494, class_3481.field_15495));
    public static final class_2248 IRON_DOOR = register("iron_door", true, class_3610.EMPTY, Set.of(class_3481.field_15495));
    public static final class_2248 LADDER = register("ladder", false, class_3610.EMPTY, Set.of());
    public static final class_2248 WATER = register("water", false, new class_3610(class_3486.field_15517), Set.of());
    public static final class_2248 LAVA = register("lava", false, new class_3610(class_3486.field_15518), Set.of());

    private final String id;
    private final boolean solid;
    private final class_3610 fluid;
    private final Set<class_6862<class_2248>> tags;
    private final class_2680 defaultState;

    private class_2248(String id, boolean solid, class_3610 fluid, Set<class_6862<class_2248>> tags) {
        this.id = id;
        this.solid = solid;
        this.fluid = fluid;
        this.tags = tags;
        Map<class_2769<?>, Object> properties = new LinkedHashMap<>();
        // Only blocks with this tag get a state property, and only the open flag; the game's door
        // states also carry facing, half, hinge and powered.
        if (tags.contains(class_3481.field_15495)) {
            properties.put(class_2741.field_12537, false);
        }
        this.defaultState = new class_2680(this, properties);
    }

    private static class_2248 register(String id, boolean solid, class_3610 fluid, Set<class_6862<class_2248>> tags) {
        class_2248 block = new class_2248(id, solid, fluid, tags);
        REGISTRY.put(id, block);
        return block;
    }

    /** The raw id of a state, as the block's index in the registry. */
    public static int method_9507(class_2680 state) {
        // Gives every state of a block the block's index in this registry, so all states of one
        // block share one id; the game numbers each block state separately.
        return List.copyOf(REGISTRY.values()).indexOf(state.getBlock());
    }

    public class_2680 getDefaultState() {
        return defaultState;
    }

    boolean isSolid() {
        return solid;
    }

    class_3610 fluid() {
        return fluid;
    }

    boolean isIn(class_6862<class_2248> tag) {
        return tags.contains(tag);
    }

    @Override
    public String toString() {
        return id;
    }
}
