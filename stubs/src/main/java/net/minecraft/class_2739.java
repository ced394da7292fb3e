/* Stand-in for Minecraft (host game, not served): EntityTrackerUpdateS2CPacket, changed tracked data of an entity. */
package net.minecraft;

import java.util.List;

public record class_2739(int id, List<class_2945.class_7834<?>> comp_1128) implements class_2596 {
    @Override
    public void apply(class_634 handler) {
        class_1297 entity = handler.world().method_8469(id);
        if (entity != null && comp_1128 != null) {
            entity.method_5841().method_12779(comp_1128);
        }
    }
}
