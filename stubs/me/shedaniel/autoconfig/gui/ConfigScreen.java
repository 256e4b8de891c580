// Stand-in for the config screen AutoConfig builds with Cloth Config: a toggle for each boolean option, shown
// with its comment; saving puts the toggles in the config and writes its file. Nothing is drawn.
package me.shedaniel.autoconfig.gui;

import java.lang.reflect.Field;
import java.util.LinkedHashMap;
import java.util.Map;

import me.shedaniel.autoconfig.ConfigData;
import me.shedaniel.autoconfig.ConfigHolder;
import me.shedaniel.cloth.clothconfig.shadowed.blue.endless.jankson.Comment;
import net.minecraft.class_437;

public class ConfigScreen<T extends ConfigData> extends class_437 {
    public final class_437 parent;
    private final ConfigHolder<T> holder;
    private final Map<String, Field> options = new LinkedHashMap<>();
    private final Map<String, Boolean> toggles = new LinkedHashMap<>();

    public ConfigScreen(ConfigHolder<T> holder, class_437 parent) {
        this.holder = holder;
        this.parent = parent;
        for (Field field : holder.getConfig().getClass().getDeclaredFields()) {
            // Only boolean fields get a toggle; AutoConfig's screen also lists other option types.
            if (field.getType() == boolean.class && field.trySetAccessible()) {
                this.options.put(field.getName(), field);
                this.toggles.put(field.getName(), (Boolean) this.read(field));
            }
        }
    }

    public String getComment(String option) {
        Comment comment = this.options.get(option).getAnnotation(Comment.class);
        return comment == null ? "" : comment.value();
    }

    public Map<String, Boolean> getToggles() {
        return this.toggles;
    }

    public void save() {
        this.toggles.forEach((option, value) -> {
            try {
                this.options.get(option).set(this.holder.getConfig(), value);
            } catch (IllegalAccessException e) {
                throw new IllegalStateException(e);
            }
        });
        this.holder.save();
    }

    private Object read(Field field) {
        try {
            return field.get(this.holder.getConfig());
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }
}
