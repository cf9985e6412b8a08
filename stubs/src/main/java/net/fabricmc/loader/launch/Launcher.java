// Stand-in for Fabric Loader's launcher: reads every fabric.mod.json on the class path and calls
// the mods' entrypoints as Fabric does, "main" first, then "client" on the client.
// Arguments: [client|server] [game folder, default run].
package net.fabricmc.loader.launch;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.EnvType;
import net.fabricmc.api.ModInitializer;
import net.fabricmc.loader.api.FabricLoader;
import net.minecraft.class_7923;

public final class Launcher {
    public static void main(String[] args) throws IOException, ReflectiveOperationException {
        EnvType env = args.length > 0 && args[0].equalsIgnoreCase("server") ? EnvType.SERVER : EnvType.CLIENT;
        FabricLoader.getInstance().setGameDir(Path.of(args.length > 1 ? args[1] : "run"));
        List<String> modJsons = new ArrayList<>();
        for (URL url : Collections.list(Launcher.class.getClassLoader().getResources("fabric.mod.json"))) {
            try (InputStream in = url.openStream()) {
                modJsons.add(new String(in.readAllBytes(), StandardCharsets.UTF_8));
            }
        }
        launch(env, modJsons);
        System.out.println("Entity types: " + class_7923.field_41177.entries().keySet());
        System.out.println("Items: " + class_7923.field_41178.entries().keySet());
    }

    public static void launch(EnvType env, List<String> modJsons) throws ReflectiveOperationException, IOException {
        for (String json : modJsons) {
            for (String name : entrypoints(json, "main")) {
                ((ModInitializer) instantiate(name)).onInitialize();
            }
        }
        if (env == EnvType.CLIENT) {
            for (String json : modJsons) {
                for (String name : entrypoints(json, "client")) {
                    ((ClientModInitializer) instantiate(name)).onInitializeClient();
                }
            }
        }
    }

    /** The class names listed under the entrypoint's key in a fabric.mod.json. */
    static List<String> entrypoints(String json, String key) {
        List<String> names = new ArrayList<>();
        // Finds the first "key": [ ... ] in the raw text instead of parsing JSON as Fabric Loader
        // does; every quoted string inside the brackets is taken as a class name.
        Matcher list = Pattern.compile("\"" + key + "\"\\s*:\\s*\\[([^\\]]*)]").matcher(json);
        if (list.find()) {
            Matcher name = Pattern.compile("\"([^\"]+)\"").matcher(list.group(1));
            while (name.find()) {
                names.add(name.group(1));
            }
        }
        return names;
    }

    private static Object instantiate(String className) throws ReflectiveOperationException {
        System.out.println("Entrypoint " + className);
        // Always calls a no-argument constructor, whereas Fabric Loader also accepts entrypoints
        // written as Class::member.
        return Class.forName(className).getDeclaredConstructor().newInstance();
    }
}
