/* Stand-in for Minecraft (host game, not served): ParrotEntity: dancing to a song. */
package net.minecraft;

/**
 * Tracks whether a song plays, and method_6006 drops the song position that Minecraft keeps.
 */
public class class_1453 extends class_1321 {
    private static final class_2945.Key<Boolean> SONG_PLAYING = new class_2945.Key<>(25, class_2945.BOOLEAN);

    public class_1453(class_1299<? extends class_1453> type, class_1937 world) {
        super(type, world);
        dataTracker.define(SONG_PLAYING, false);
    }

    public boolean method_6582() {
        return dataTracker.get(SONG_PLAYING);
    }

    public void songPlaying(boolean value) {
        dataTracker.set(SONG_PLAYING, value);
    }

    public void method_6006(class_2338 songSource, boolean playing) {
        songPlaying(playing);
    }
}
