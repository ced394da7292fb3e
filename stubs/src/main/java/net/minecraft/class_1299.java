/* Stand-in for Minecraft (host game, not served): EntityType, with the stand-in's registry of
 * every type the mod names (size and attribute defaults are the stand-in's own round figures). */
package net.minecraft;

import java.util.LinkedHashMap;
import java.util.Map;

public final class class_1299<T extends class_1297> {
    public interface Factory<T extends class_1297> {
        T create(class_1299<T> type, class_1937 world);
    }

    /**
     * Keys are bare paths such as "zombie", not namespaced ids, and hold only the types listed
     * here; the game's registry holds every type.
     */
    public static final Map<String, class_1299<?>> REGISTRY = new LinkedHashMap<>();

    public static final class_1299<class_1657> PLAYER = living("player", null, 0.6F, 1.8F, 20, 0.1, 1);
    public static final class_1299<class_1542> ITEM = register("item", class_1542::new, 0.25F, 0.25F);
    public static final class_1299<class_1667> ARROW = register("arrow", class_1667::new, 0.5F, 0.5F);
    public static final class_1299<class_1674> FIREBALL = register("fireball", class_1674::new, 1.0F, 1.0F);
    public static final class_1299<class_1677> SMALL_FIREBALL = register("small_fireball", class_1677::new, 0.3125F, 0.3125F);
    public static final class_1299<class_9238> BREEZE_WIND_CHARGE = register("breeze_wind_charge", class_9238::new, 0.3125F, 0.3125F);
    public static final class_1299<class_1676> LLAMA_SPIT = register("llama_spit", class_1676::new, 0.25F, 0.25F);
    public static final class_1299<class_1676> WITHER_SKULL = register("wither_skull", class_1676::new, 0.3125F, 0.3125F);
    public static final class_1299<class_1676> SNOWBALL = register("snowball", class_1676::new, 0.25F, 0.25F);
    public static final class_1299<class_1676> POTION = register("potion", class_1676::new, 0.25F, 0.25F);

    static {
        living("zombie", class_1642::new, 0.6F, 1.95F, 20, 0.23, 3);
        living("villager", class_1646::new, 0.6F, 1.95F, 20, 0.5, 0);
        living("sheep", class_1472::new, 0.9F, 1.3F, 8, 0.23, 0);
        living("chicken", class_1428::new, 0.4F, 0.7F, 4, 0.25, 0);
        living("wolf", class_1493::new, 0.6F, 0.85F, 8, 0.3, 4);
        living("cat", class_1451::new, 0.6F, 0.7F, 10, 0.3, 3);
        living("parrot", class_1453::new, 0.5F, 0.9F, 6, 0.2, 0);
        living("fox", class_4019::new, 0.6F, 0.7F, 10, 0.3, 2);
        living("panda", class_1440::new, 1.3F, 1.25F, 20, 0.15, 6);
        living("goat", class_6053::new, 0.9F, 1.3F, 10, 0.2, 2);
        living("polar_bear", class_1456::new, 1.4F, 1.4F, 30, 0.25, 6);
        living("horse", class_1498::new, 1.4F, 1.6F, 22, 0.225, 0);
        living("camel", class_7689::new, 1.7F, 2.375F, 32, 0.09, 0);
        living("llama", class_1501::new, 0.9F, 1.87F, 22, 0.175, 0);
        living("rabbit", class_1463::new, 0.4F, 0.5F, 3, 0.3, 0);
        living("frog", class_7102::new, 0.5F, 0.5F, 10, 1.0, 0);
        living("axolotl", class_5762::new, 0.75F, 0.42F, 14, 1.0, 2);
        living("turtle", class_1481::new, 1.2F, 0.4F, 30, 0.25, 0);
        living("squid", class_1477::new, 0.8F, 0.8F, 10, 0.7, 0);
        living("cod", class_1422::new, 0.5F, 0.3F, 3, 0.7, 0);
        living("pufferfish", class_1454::new, 0.7F, 0.7F, 3, 0.7, 0);
        living("bat", class_1420::new, 0.5F, 0.9F, 6, 0.1, 0);
        living("bee", class_4466::new, 0.7F, 0.6F, 10, 0.3, 2);
        living("iron_golem", class_1439::new, 1.4F, 2.7F, 100, 0.25, 15);
        living("snow_golem", class_1473::new, 0.7F, 1.9F, 4, 0.2, 0);
        living("sniffer", class_8153::new, 1.9F, 1.75F, 14, 0.1, 0);
        living("armadillo", class_9069::new, 0.7F, 0.65F, 12, 0.14, 0);
        living("allay", class_7298::new, 0.35F, 0.6F, 20, 0.1, 2);
        living("happy_ghast", class_11187::new, 4.0F, 4.0F, 20, 0.05, 0);
        living("ghast", class_1571::new, 4.0F, 4.0F, 10, 0.7, 0);
        living("blaze", class_1545::new, 0.6F, 1.8F, 20, 0.23, 6);
        living("creeper", class_1548::new, 0.6F, 1.7F, 20, 0.25, 0);
        living("enderman", class_1560::new, 0.6F, 2.9F, 40, 0.3, 7);
        living("spider", class_1628::new, 1.4F, 0.9F, 16, 0.3, 2);
        living("skeleton", class_1547::new, 0.6F, 1.99F, 20, 0.25, 2);
        living("slime", class_1621::new, 1.04F, 1.04F, 4, 0.2, 2);
        living("magma_cube", class_1589::new, 1.04F, 1.04F, 4, 0.2, 3);
        living("phantom", class_1593::new, 0.9F, 0.5F, 20, 0.7, 2);
        living("vex", class_1634::new, 0.4F, 0.8F, 14, 0.7, 4);
        living("vindicator", class_1632::new, 0.6F, 1.95F, 24, 0.35, 5);
        living("evoker", class_1564::new, 0.6F, 1.95F, 24, 0.5, 0);
        living("pillager", class_1604::new, 0.6F, 1.95F, 24, 0.35, 5);
        living("witch", class_1640::new, 0.6F, 1.95F, 26, 0.25, 0);
        living("wither", class_1528::new, 0.9F, 3.5F, 300, 0.6, 0);
        living("breeze", class_8949::new, 0.6F, 1.77F, 30, 0.63, 0);
        living("warden", class_7260::new, 0.9F, 2.9F, 500, 0.3, 30);
        living("piglin", class_4836::new, 0.6F, 1.95F, 16, 0.35, 5);
        living("strider", class_4985::new, 0.9F, 1.7F, 20, 0.175, 0);
    }

    private final String id;
    private final Factory<T> factory;
    private final class_4048 dimensions;
    /**
     * The game keeps default attributes in a registry apart from entity types; here each living
     * type carries its own.
     */
    private final Map<class_1320, Double> attributes = new LinkedHashMap<>();

    private class_1299(String id, Factory<T> factory, float width, float height) {
        this.id = id;
        this.factory = factory;
        this.dimensions = new class_4048(width, height);
    }

    private static <T extends class_1297> class_1299<T> register(String id, Factory<T> factory, float width, float height) {
        class_1299<T> type = new class_1299<>(id, factory, width, height);
        REGISTRY.put(id, type);
        return type;
    }

    private static <T extends class_1309> class_1299<T> living(String id, Factory<T> factory, float width, float height,
                                                               double maxHealth, double speed, double attack) {
        class_1299<T> type = register(id, factory, width, height);
        // Each living type gets all three values here, passive ones with attack 0; in the game
        // such mobs, sheep among them, have no attack damage attribute.
        type.attributes.put(class_5134.field_23716, maxHealth);
        type.attributes.put(class_5134.field_23719, speed);
        type.attributes.put(class_5134.field_23721, attack);
        return type;
    }

    public String id() {
        return id;
    }

    public class_4048 dimensions() {
        return dimensions;
    }

    Map<class_1320, Double> attributes() {
        return attributes;
    }

    /** A new entity of this type in the world, not yet added to it. */
    public T method_5883(class_1937 world, class_3730 reason) {
        return factory == null ? null : factory.create(this, world);
    }

    @Override
    public String toString() {
        return "minecraft:" + id;
    }
}
