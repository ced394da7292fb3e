/* Stand-in for Minecraft (host game, not served): SoundEvents, the sounds the mod plays. */
package net.minecraft;

/**
 * Each sound is only a short plain name here, where Minecraft's sound events carry namespaced
 * identifiers.
 */
public final class class_3417 {
    public static final class_3414 field_14600 = new class_3414("bow_shoot");
    public static final class_3414 field_14694 = new class_3414("slime_jump_small");
    public static final class_3414 field_14858 = new class_3414("evoker_cast_spell");
    public static final class_3414 field_14879 = new class_3414("enderman_teleport");
    public static final class_3414 field_14919 = new class_3414("slime_jump");
    public static final class_3414 field_15058 = new class_3414("evoker_prepare_wololo");
    public static final class_3414 field_15091 = new class_3414("rabbit_jump");
    public static final class_3414 field_15095 = new class_3414("slime_squish");
    public static final class_3414 field_15148 = new class_3414("slime_squish_small");
    public static final class_3414 field_47195 = new class_3414("breeze_shoot");
    public static final class_3414 field_47196 = new class_3414("breeze_jump");
    public static final class_3414 field_47197 = new class_3414("breeze_land");
    public static final class_3414 field_47198 = new class_3414("breeze_slide");
    public static final class_3414 field_47716 = new class_3414("armadillo_roll");
    public static final class_3414 field_47724 = new class_3414("breeze_inhale");
    public static final class_3414 STEP = new class_3414("step");
    public static final class_3414 FISH_FLOP = new class_3414("fish_flop");

    private class_3417() {
    }
}
