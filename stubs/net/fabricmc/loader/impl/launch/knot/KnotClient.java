// Stand-in for the Fabric Loader's client launcher and the game it starts. It does the host's part: reads
// fabric.mod.json from the classpath, links the mixins of its mixin configs (checks that each @Inject target
// method exists in the target class and hands @Shadow statics the target's values; nothing is merged), calls the
// entrypoints as the loader does (main, then client, then Mod Menu's config screen factory), and prints what the
// mod registered.
package net.fabricmc.loader.impl.launch.knot;

import java.io.InputStream;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import blue.endless.jankson.Jankson;
import blue.endless.jankson.JsonArray;
import blue.endless.jankson.JsonObject;
import com.terraformersmc.modmenu.api.ModMenuApi;
import me.shedaniel.autoconfig.gui.ConfigScreen;
import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.client.rendering.v1.EntityModelLayerRegistry;
import net.fabricmc.fabric.api.client.rendering.v1.EntityRendererRegistry;
import net.minecraft.class_1299;
import net.minecraft.class_1311;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_437;
import net.minecraft.class_5135;
import net.minecraft.class_5458;
import net.minecraft.class_5599;
import net.minecraft.class_5601;
import net.minecraft.class_5607;
import net.minecraft.class_5617;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.Inject;

public final class KnotClient {
    private static final Jankson JANKSON = Jankson.builder().build();
    private static JsonObject mod;
    private static class_437 configScreen;

    public static void main(String[] args) throws Exception {
        start();
        String modId = mod.get(String.class, "id");
        System.out.println("Started " + modId + " " + mod.get(String.class, "version"));
        for (class_2960 id : class_2378.field_11145.method_10235()) {
            if (id.method_12836().equals(modId)) {
                class_1299<?> type = class_2378.field_11145.method_10223(id);
                System.out.println("Entity type " + id + ": " + type.method_5891().method_6133() + ", " + type.method_17685() + " x " + type.method_17686());
                class_5135.field_23730.get(type).instances().forEach((attribute, value) -> System.out.println("  " + attribute.method_26830() + " = " + value));
            }
        }
        for (class_2960 id : class_5458.field_25933.method_10235()) {
            System.out.println("Biome " + id + " creature spawns: " + class_5458.field_25933.method_10223(id).method_30966().method_31004(class_1311.field_6294));
        }
        class_5617.class_5618 context = rendererContext();
        EntityRendererRegistry.FACTORIES.forEach((type, factory) -> System.out.println("Renderer for " + class_1299.method_5890(type) + ": " + factory.create(context).getClass().getName()));
        EntityModelLayerRegistry.PROVIDERS.keySet().forEach(layer -> System.out.println("Model layer " + layer));
        if (configScreen instanceof ConfigScreen<?> screen) {
            screen.getToggles().forEach((option, value) -> System.out.println("Config " + option + " (" + screen.getComment(option) + ") = " + value));
        }
    }

    // Starts the mod once; later calls find it started.
    public static synchronized void start() throws Exception {
        if (mod != null) {
            return;
        }
        mod = load("fabric.mod.json");
        for (String config : strings(mod, "mixins")) {
            linkMixins(load(config));
        }
        for (ModInitializer entrypoint : entrypoints("main", ModInitializer.class)) {
            entrypoint.onInitialize();
        }
        for (ClientModInitializer entrypoint : entrypoints("client", ClientModInitializer.class)) {
            entrypoint.onInitializeClient();
        }
        for (ModMenuApi entrypoint : entrypoints("modmenu", ModMenuApi.class)) {
            // Mod Menu creates the screen only when the user opens it; here it is made once at
            // start with a blank parent screen, and the last entrypoint wins.
            configScreen = entrypoint.getModConfigScreenFactory().create(new class_437());
        }
    }

    // What a renderer factory is handed: a model loader that bakes the registered model layers.
    public static class_5617.class_5618 rendererContext() {
        Map<class_5601, class_5607> models = new HashMap<>();
        EntityModelLayerRegistry.PROVIDERS.forEach((layer, provider) -> models.put(layer, provider.createModelData()));
        return new class_5617.class_5618(new class_5599(models));
    }

    private static JsonObject load(String resource) throws Exception {
        try (InputStream in = KnotClient.class.getClassLoader().getResourceAsStream(resource)) {
            if (in == null) {
                throw new IllegalStateException("No " + resource + " on the classpath");
            }
            return JANKSON.load(in);
        }
    }

    private static <T> List<T> entrypoints(String name, Class<T> type) throws Exception {
        List<T> entrypoints = new ArrayList<>();
        for (String className : strings(mod.getObject("entrypoints"), name)) {
            // Only plain class names with a no-argument constructor work; the loader also takes
            // entries with a language adapter and Class::member references.
            entrypoints.add(Class.forName(className).asSubclass(type).getDeclaredConstructor().newInstance());
        }
        return entrypoints;
    }

    private static List<String> strings(JsonObject json, String key) {
        JsonArray array = json.get(JsonArray.class, key);
        List<String> strings = new ArrayList<>();
        for (int i = 0; array != null && i < array.size(); i++) {
            strings.add(array.getString(i, ""));
        }
        return strings;
    }

    private static void linkMixins(JsonObject config) throws Exception {
        for (String side : new String[] {"mixins", "client"}) {
            for (String name : strings(config, side)) {
                Class<?> mixin = Class.forName(config.get(String.class, "package") + "." + name);
                // Only the first class target is linked; Mixin applies a mixin to every target it
                // lists.
                Class<?> target = mixin.getAnnotation(Mixin.class).value()[0];
                for (Method injector : mixin.getDeclaredMethods()) {
                    Inject inject = injector.getAnnotation(Inject.class);
                    for (String selector : inject == null ? new String[0] : inject.method()) {
                        String method = selector.split("\\(")[0];
                        // Matches by method name alone, ignoring any descriptor after the
                        // parenthesis, and skips constructors; Mixin resolves the full selector.
                        if (!method.equals("<init>") && Arrays.stream(target.getDeclaredMethods()).noneMatch(m -> m.getName().equals(method))) {
                            throw new IllegalStateException(mixin.getName() + ": @Inject target " + selector + " not found in " + target.getName());
                        }
                    }
                }
                for (Field field : mixin.getDeclaredFields()) {
                    if (field.isAnnotationPresent(Shadow.class) && Modifier.isStatic(field.getModifiers())) {
                        Field shadowed = target.getDeclaredField(field.getName());
                        shadowed.setAccessible(true);
                        field.setAccessible(true);
                        // Copies the target's value once; in Mixin a shadow is the target field
                        // itself, so later changes on either side are not seen here.
                        field.set(null, shadowed.get(null));
                    }
                }
            }
        }
    }
}
