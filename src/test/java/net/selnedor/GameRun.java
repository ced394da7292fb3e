/*
 * Feeds typed commands to Main.run as one reader and keeps all it printed as a UTF-8 string. The
 * lookups below rely on each command showing up in that text as a line "> command". after cuts out
 * one command's section, statusLine picks one player's line from a status section, and first pulls
 * a regex group from any of them.
 */
package net.selnedor;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.io.StringReader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import standin.launch.Main;

/** Runs the start (the stand-in loader and game) on typed commands, as the start command does. */
final class GameRun {
    final String output;

    private GameRun(String output) {
        this.output = output;
    }

    static GameRun run(Path save, String... commands) throws Exception {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        // Closing the stream in try-with-resources flushes it before the bytes are read back; the
        // added newline ends the last command.
        try (PrintStream out = new PrintStream(bytes, true, StandardCharsets.UTF_8)) {
            Main.run(new StringReader(String.join("\n", commands) + "\n"), out, save);
        }
        return new GameRun(bytes.toString(StandardCharsets.UTF_8));
    }

    static GameRun run(String... commands) throws Exception {
        // Each call gets a new temporary save folder, so no ghost list carries over; the other
        // form shares one folder.
        return run(Files.createTempDirectory("ghost-save"), commands);
    }

    /** A ghost (damage 30) that possessed the mob spawned as entity 2. */
    private static final String[] POSSESS = {"damage 30", "attack 2", "tick 20"};

    static String[] withPossession(String spawn, String... after) {
        // For example withPossession("spawn zombie", "status") gives five commands: the spawn, the
        // three of POSSESS, then status.
        String[] commands = new String[1 + POSSESS.length + after.length];
        commands[0] = spawn;
        System.arraycopy(POSSESS, 0, commands, 1, POSSESS.length);
        System.arraycopy(after, 0, commands, 1 + POSSESS.length, after.length);
        return commands;
    }

    /** The output of the n-th (from 1) run of the given command. */
    String after(String command, int n) {
        int from = -1;
        for (int i = 0; i < n; i++) {
            // The newline in the pattern makes the match exact, so after("tick") skips "> tick
            // 20"; each pass searches one past the last hit.
            from = output.indexOf("> " + command + "\n", from + 1);
            if (from < 0) {
                throw new AssertionError("command not run: " + command + "\n" + output);
            }
        }
        int end = output.indexOf("\n> ", from + 1);
        // The section keeps its own "> command" line and stops before the next prompt; the last
        // one runs to the end, teardown output included.
        return output.substring(from, end < 0 ? output.length() : end);
    }

    String after(String command) {
        return after(command, 1);
    }

    /** The status line of one side for the local player, after the n-th status. */
    String statusLine(String side, int n) {
        return after("status", n).lines().filter(line -> line.startsWith(side + " Player ")).findFirst().orElseThrow();
    }

    static String first(String text, String regex) {
        Matcher m = Pattern.compile(regex).matcher(text);
        if (!m.find()) {
            throw new AssertionError("no match for " + regex + " in\n" + text);
        }
        return m.group(1);
    }

    static List<String> lines(String text) {
        return text.lines().toList();
    }

    @Override
    public String toString() {
        return output;
    }
}
