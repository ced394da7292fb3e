/*
 * Stand-in for the Fabric Loader's class loader: loads the game stand-in, the Fabric API
 * stand-in, the start's game side and the mod from the class path, passing each class through
 * Mixin's transformer so that the mod's mixins and accessors are woven in. Everything else
 * (Mixin, Gson, Netty, the JDK) comes from the parent.
 */
package standin.launch;

import java.io.IOException;
import java.io.InputStream;

public final class GameClassLoader extends ClassLoader {
    private static final String[] GAME_PACKAGES = {
            "net.minecraft.", "net.fabricmc.api.", "net.fabricmc.fabric.", "net.selnedor.", "standin.game."
    };
    private static GameClassLoader instance;

    static {
        registerAsParallelCapable();
    }

    private GameClassLoader(ClassLoader parent) {
        super("ghost-game", parent);
    }

    static synchronized GameClassLoader get() {
        if (instance == null) {
            instance = new GameClassLoader(resources());
        }
        return instance;
    }

    static ClassLoader resources() {
        return GameClassLoader.class.getClassLoader();
    }

    static boolean isGameClass(String name) {
        for (String prefix : GAME_PACKAGES) {
            if (name.startsWith(prefix)) {
                return true;
            }
        }
        return false;
    }

    static byte[] readClassBytes(String name) throws IOException {
        try (InputStream in = resources().getResourceAsStream(name.replace('.', '/') + ".class")) {
            return in == null ? null : in.readAllBytes();
        }
    }

    @Override
    protected Class<?> loadClass(String name, boolean resolve) throws ClassNotFoundException {
        if (!isGameClass(name)) {
            return super.loadClass(name, resolve);
        }
        synchronized (getClassLoadingLock(name)) {
            Class<?> loaded = findLoadedClass(name);
            if (loaded == null) {
                loaded = findClass(name);
            }
            if (resolve) {
                resolveClass(loaded);
            }
            return loaded;
        }
    }

    @Override
    protected Class<?> findClass(String name) throws ClassNotFoundException {
        byte[] bytes;
        try {
            bytes = readClassBytes(name);
        } catch (IOException e) {
            throw new ClassNotFoundException(name, e);
        }
        if (bytes == null) {
            throw new ClassNotFoundException(name);
        }
        byte[] transformed = MixinServiceStandIn.transformer.transformClassBytes(name, name, bytes);
        return defineClass(name, transformed, 0, transformed.length);
    }
}
