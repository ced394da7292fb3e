/*
 * Stand-in for the Fabric Loader and the game's launcher: the start. It reads the mod's
 * fabric.mod.json, applies its mixin configs for real with Mixin, calls its entrypoints and then
 * runs the stand-in game (standin.game.Game) on the commands read from standard input.
 *
 * Usage: java standin.launch.Main [SAVE_FOLDER]   (default: the ghost.save property, else saves/world)
 */
package standin.launch;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.objectweb.asm.ClassReader;
import org.objectweb.asm.Type;
import org.objectweb.asm.tree.AnnotationNode;
import org.objectweb.asm.tree.ClassNode;
import org.spongepowered.asm.launch.MixinBootstrap;
import org.spongepowered.asm.mixin.MixinEnvironment;
import org.spongepowered.asm.mixin.Mixins;

public final class Main {
    /** Entrypoint keys of fabric.mod.json and the initializer method each one calls. */
    private static final Map<String, String> ENTRYPOINT_METHODS = Map.of(
            "main", "onInitialize",
            "client", "onInitializeClient",
            "fabric-datagen", "onInitializeDataGenerator");
    private static final List<String> ENTRYPOINT_ORDER = List.of("main", "client", "fabric-datagen");

    private static List<String> bootReport;

    private Main() {
    }

    public static void main(String[] args) throws Exception {
        Path save = Path.of(args.length > 0 ? args[0] : System.getProperty("ghost.save", "saves/world"));
        run(new InputStreamReader(System.in, StandardCharsets.UTF_8), System.out, save);
    }

    /** Loads the mod once per process, then runs one game session on the given save folder. */
    public static synchronized void run(Reader in, PrintStream out, Path saveDir) throws Exception {
        for (String line : boot()) {
            out.println(line);
        }
        Class<?> game = Class.forName("standin.game.Game", true, GameClassLoader.get());
        game.getMethod("run", BufferedReader.class, PrintStream.class, Path.class)
                .invoke(null, new BufferedReader(in), out, saveDir);
    }

    /** The classes a mixin targets, read from its @Mixin annotation. */
    private static List<String> mixinTargets(String mixinClass) throws IOException {
        byte[] bytes = GameClassLoader.readClassBytes(mixinClass);
        if (bytes == null) {
            throw new IllegalStateException("mixin class " + mixinClass + " not found");
        }
        ClassNode node = new ClassNode();
        new ClassReader(bytes).accept(node, ClassReader.SKIP_CODE);
        List<String> targets = new ArrayList<>();
        for (AnnotationNode annotation : node.invisibleAnnotations == null ? List.<AnnotationNode>of() : node.invisibleAnnotations) {
            if (annotation.desc.equals("Lorg/spongepowered/asm/mixin/Mixin;") && annotation.values != null) {
                for (int i = 0; i < annotation.values.size(); i += 2) {
                    Object value = annotation.values.get(i + 1);
                    for (Object target : (List<?>) value) {
                        targets.add(target instanceof Type type ? type.getClassName() : ((String) target).replace('/', '.'));
                    }
                }
            }
        }
        return targets;
    }

    private static List<String> boot() throws Exception {
        if (bootReport != null) {
            return bootReport;
        }
        List<String> report = new ArrayList<>();
        // Netty's buffers without sun.misc.Unsafe, which newer JDKs warn about.
        System.setProperty("io.netty.noUnsafe", System.getProperty("io.netty.noUnsafe", "true"));
        JsonObject mod;
        try (InputStream in = GameClassLoader.resources().getResourceAsStream("fabric.mod.json")) {
            if (in == null) {
                throw new IllegalStateException("fabric.mod.json not found on the class path");
            }
            mod = JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
        }
        report.add("loader: mod " + mod.get("id").getAsString() + " " + mod.get("version").getAsString());

        MixinBootstrap.init();
        MixinEnvironment.getDefaultEnvironment().setSide(MixinEnvironment.Side.CLIENT);
        for (JsonElement entry : mod.getAsJsonArray("mixins")) {
            // A config given as an object is applied whatever its environment field says, whereas
            // Fabric Loader skips a config whose environment does not match the running side.
            String config = entry.isJsonObject() ? entry.getAsJsonObject().get("config").getAsString() : entry.getAsString();
            Mixins.addConfiguration(config);
        }
        MixinServiceStandIn.phaseConsumer.accept(MixinEnvironment.Phase.DEFAULT);

        // Every target class is loaded now, so that each mixin is applied (or fails) at the start.
        ClassLoader loader = GameClassLoader.get();
        for (JsonElement entry : mod.getAsJsonArray("mixins")) {
            String configName = entry.isJsonObject() ? entry.getAsJsonObject().get("config").getAsString() : entry.getAsString();
            JsonObject config;
            try (InputStream in = GameClassLoader.resources().getResourceAsStream(configName)) {
                config = JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
            }
            Set<String> targets = new TreeSet<>();
            int mixins = 0;
            for (String side : List.of("mixins", "client", "server")) {
                if (config.has(side)) {
                    for (JsonElement mixin : config.getAsJsonArray(side)) {
                        targets.addAll(mixinTargets(config.get("package").getAsString() + "." + mixin.getAsString()));
                        mixins++;
                    }
                }
            }
            for (String target : targets) {
                // Fabric Loader weaves a mixin in only when its target class is first loaded, so
                // there a broken mixin fails later; here every target is forced at boot.
                Class.forName(target, false, loader);
            }
            report.add("loader: mixin config " + configName + ": " + mixins + " mixins applied to " + targets.size() + " classes");
        }

        JsonObject entrypoints = mod.getAsJsonObject("entrypoints");
        for (String key : ENTRYPOINT_ORDER) {
            if (entrypoints == null || !entrypoints.has(key)) {
                continue;
            }
            for (JsonElement entry : entrypoints.getAsJsonArray(key)) {
                // Only the value field of an object entry is read, so any adapter field is ignored
                // and the value is taken as a plain class name, whereas Fabric Loader honours
                // language adapters and also accepts Class::member references.
                String className = entry.isJsonObject() ? entry.getAsJsonObject().get("value").getAsString() : entry.getAsString();
                Object initializer = Class.forName(className, true, loader).getDeclaredConstructor().newInstance();
                String method = ENTRYPOINT_METHODS.get(key);
                // Datagen entrypoints run on every boot here, right after main and client; under
                // Fabric they run only in a data generation launch.
                if (key.equals("fabric-datagen")) {
                    Class<?> generatorClass = Class.forName("net.fabricmc.fabric.api.datagen.v1.FabricDataGenerator", true, loader);
                    Object generator = generatorClass.getDeclaredConstructor().newInstance();
                    initializer.getClass().getMethod(method, generatorClass).invoke(initializer, generator);
                } else {
                    initializer.getClass().getMethod(method).invoke(initializer);
                }
                report.add("loader: entrypoint " + key + " " + className + " ran");
            }
        }
        Class<?> registry = Class.forName("net.fabricmc.fabric.api.networking.v1.PayloadTypeRegistry", true, loader);
        report.add("loader: payload types S2C " + registry.getMethod("playS2C").invoke(null));
        report.add("loader: payload types C2S " + registry.getMethod("playC2S").invoke(null));
        bootReport = report;
        return report;
    }
}
