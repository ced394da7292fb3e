/*
 * Saves and loads Gson JSON files in a my_custom_mod_data folder beneath a directory picked from
 * the world. A class_3218 world uses the server's method_27050 path for field_24188; any other
 * world uses saves/ plus the world key's method_12832. A String map goes to data_strings.json and
 * a UUID list to uuid_list.json. Save errors are printed and otherwise dropped, and loads return
 * an empty collection when the file is absent or reading fails.
 */
package net.selnedor;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;

import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import net.minecraft.class_1937;
import net.minecraft.class_3218;
import net.minecraft.class_5218;

public class SimpleConfigManager {
    private static final Gson GSON = new GsonBuilder().setPrettyPrinting().create();

    /**
     * A TypeToken keeps the generic Map<String, String> type that erasure would lose, so Gson
     * builds the map with String keys and values.
     */
    private static final Type STRING_MAP_TYPE = new TypeToken<Map<String, String>>(){}.getType();
    private static final Type UUID_MAP_TYPE = new TypeToken<Map<UUID, String>>(){}.getType();

    /**
     * For fileName "uuid_list" the result is <world dir>/my_custom_mod_data/uuid_list.json;
     * creating the folder is a side effect of every save and load.
     */
    public static File getSavePath(class_1937 world, String fileName) {
        File worldDir;
        if (world instanceof class_3218 serverWorld) {
            worldDir = serverWorld.method_8503().method_27050(class_5218.field_24188).toFile();
        } else {
            // A relative path, so it resolves against the process working directory.
            worldDir = new File("saves/" + world.method_27983().method_29177().method_12832());
        }
        File modFolder = new File(worldDir, "my_custom_mod_data");
        // The mkdirs result is ignored; if creation fails, the later open of the file fails and
        // that error is handled by the caller's catch.
        if (!modFolder.exists()) {
            modFolder.mkdirs();
        }
        return new File(modFolder, fileName + ".json");
    }

    public static void saveStringMap(class_1937 world, Map<String, String> data) {
        // FileWriter truncates an existing file on open, so each save replaces the whole file, and
        // a failure midway can leave it partly written.
        try (FileWriter writer = new FileWriter(getSavePath(world, "data_strings"))) {
            GSON.toJson(data, writer);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    public static Map<String, String> loadStringMap(class_1937 world) {
        File file = getSavePath(world, "data_strings");
        if (!file.exists()) return new HashMap<>();
        try (FileReader reader = new FileReader(file)) {
            // An empty file makes Gson return null, which reaches the caller; any read or parse
            // error is printed and yields an empty map instead.
            return GSON.fromJson(reader, STRING_MAP_TYPE);
        } catch (Exception e) {
            e.printStackTrace();
            return new HashMap<>();
        }
    }

    public static void saveUuidList(class_1937 world, ArrayList<UUID> uuidList) {
        try (FileWriter writer = new FileWriter(getSavePath(world, "uuid_list"))) {
            // Converting to an array lets Gson write a plain JSON array without needing the list's
            // generic type.
            UUID[] array = uuidList.toArray(new UUID[0]);
            GSON.toJson(array, writer);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    public static ArrayList<UUID> loadUuidList(class_1937 world) {
        File file = getSavePath(world, "uuid_list");
        if (!file.exists()) return new ArrayList<>();
        try (FileReader reader = new FileReader(file)) {
            // Gson returns null for an empty file; that case falls through to the empty list
            // below.
            UUID[] array = GSON.fromJson(reader, UUID[].class);
            // The copy is needed because Arrays.asList returns a fixed-size list that cannot be
            // added to.
            if (array != null) return new ArrayList<>(Arrays.asList(array));
        } catch (Exception e) {
            e.printStackTrace();
        }
        return new ArrayList<>();
    }
}
