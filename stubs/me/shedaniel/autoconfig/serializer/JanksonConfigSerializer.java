// Stand-in for AutoConfig's JanksonConfigSerializer: keeps a config in config/<name>.json5 with the real Jankson,
// each option under its comment. A missing file reads as the defaults.
package me.shedaniel.autoconfig.serializer;

import java.lang.reflect.Field;
import java.nio.file.Files;
import java.nio.file.Path;

import blue.endless.jankson.Jankson;
import blue.endless.jankson.JsonObject;
import me.shedaniel.autoconfig.ConfigData;
import me.shedaniel.autoconfig.annotation.Config;
import me.shedaniel.cloth.clothconfig.shadowed.blue.endless.jankson.Comment;
import net.fabricmc.loader.api.FabricLoader;

public class JanksonConfigSerializer<T extends ConfigData> implements ConfigSerializer<T> {
    private final Jankson jankson = Jankson.builder().build();
    private final Class<T> configClass;
    private final Path path;

    public JanksonConfigSerializer(Config definition, Class<T> configClass) {
        this.configClass = configClass;
        this.path = FabricLoader.getInstance().getConfigDir().resolve(definition.name() + ".json5");
    }

    @Override
    public void serialize(T config) throws Exception {
        JsonObject json = (JsonObject) this.jankson.toJson(config);
        // Comments go only on the class's own fields; AutoConfig's Jankson also comments nested
        // options.
        for (Field field : this.configClass.getDeclaredFields()) {
            Comment comment = field.getAnnotation(Comment.class);
            if (comment != null) {
                json.setComment(field.getName(), comment.value());
            }
        }
        Files.createDirectories(this.path.getParent());
        Files.writeString(this.path, json.toJson(true, true));
    }

    @Override
    public T deserialize() throws Exception {
        if (!Files.exists(this.path)) {
            return this.configClass.getDeclaredConstructor().newInstance();
        }
        return this.jankson.fromJson(this.jankson.load(this.path.toFile()), this.configClass);
    }
}
