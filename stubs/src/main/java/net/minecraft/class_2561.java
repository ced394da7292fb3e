/* Stand-in for Minecraft (host game, not served): Text, a chat message. */
package net.minecraft;

public final class class_2561 {
    private final String text;

    private class_2561(String text) {
        this.text = text;
    }

    public static class_2561 method_30163(String text) {
        return new class_2561(text);
    }

    public String getString() {
        return text;
    }
}
