/* Stand-in for Minecraft (host game, not served): Items, the item registry of the stand-in. */
package net.minecraft;

import java.util.LinkedHashMap;
import java.util.Map;

public final class class_1802 {
    public static final Map<String, class_1792> REGISTRY = new LinkedHashMap<>();
    /** The item the mod names for reviving; the mod names it only by this field, so the stand-in's id is that name. */
    public static final class_1792 field_8103 = register("field_8103", new class_1792(new class_1792.class_1793().food()));
    public static final class_1792 field_8107 = register("arrow", new class_1792(new class_1792.class_1793()));
    public static final class_1792 BREAD = register("bread", new class_1792(new class_1792.class_1793().food()));
    public static final class_1792 BOW = register("bow", new class_1753(new class_1792.class_1793()));
    public static final class_1792 CROSSBOW = register("crossbow", new class_1764(new class_1792.class_1793()));

    private class_1802() {
    }

    private static class_1792 register(String id, class_1792 item) {
        item.setId(id);
        REGISTRY.put(id, item);
        return item;
    }
}
