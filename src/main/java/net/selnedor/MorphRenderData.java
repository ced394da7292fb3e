/*
 * Static holder for a synchronized weak map from class_10055 keys to UUIDs; an entry disappears
 * once its key becomes unreachable.
 */
package net.selnedor;

import java.util.Collections;
import java.util.Map;
import java.util.UUID;
import java.util.WeakHashMap;

import net.minecraft.class_10055;

public class MorphRenderData {
    public static final Map<class_10055, UUID> STATE_UUID_MAP =
            Collections.synchronizedMap(new WeakHashMap<>());
    private MorphRenderData() {}
}
