// Stand-in for AutoConfig's ConfigHolder: the config read at registration (and written back), saved on demand.
package me.shedaniel.autoconfig;

import me.shedaniel.autoconfig.serializer.ConfigSerializer;

public class ConfigHolder<T extends ConfigData> {
    private final ConfigSerializer<T> serializer;
    private final T config;

    ConfigHolder(ConfigSerializer<T> serializer) {
        this.serializer = serializer;
        try {
            // An unreadable config throws here; AutoConfig instead logs the error and uses the
            // defaults.
            this.config = serializer.deserialize();
        } catch (Exception e) {
            throw new IllegalStateException("The config could not be read", e);
        }
        this.save();
    }

    public T getConfig() {
        return this.config;
    }

    public void save() {
        try {
            this.serializer.serialize(this.config);
        } catch (Exception e) {
            throw new IllegalStateException("The config could not be written", e);
        }
    }
}
