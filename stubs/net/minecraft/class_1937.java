// Stand-in for Minecraft 1.17's World (class_1937): blocks by position and entities, and the statuses and
// sounds it was sent. Nothing is simulated.
package net.minecraft;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.function.Predicate;

public class class_1937 {
    public final boolean field_9236;
    public final Random field_9229 = new Random();
    public final List<class_1297> entities = new ArrayList<>();
    public final List<Byte> sentStatuses = new ArrayList<>();
    public final List<class_3414> playedSounds = new ArrayList<>();
    private final Map<class_2338, class_2680> blocks = new HashMap<>();

    public class_1937(boolean isClient) {
        this.field_9236 = isClient;
    }

    /**
     * Any position not set reads as air; there are no chunks or build-height limits here.
     */
    public class_2680 method_8320(class_2338 pos) {
        return this.blocks.getOrDefault(pos, class_2246.field_10124.method_9564());
    }

    /**
     * Always returns true and stores a copy of the position, with none of the game's bounds checks
     * or neighbour updates.
     */
    public boolean method_8501(class_2338 pos, class_2680 state) {
        this.blocks.put(new class_2338(pos.method_10263(), pos.method_10264(), pos.method_10260()), state);
        return true;
    }

    public boolean method_22347(class_2338 pos) {
        return this.method_8320(pos).method_26204() == class_2246.field_10124;
    }

    public boolean method_8649(class_1297 entity) {
        return this.entities.add(entity);
    }

    public <T extends class_1297> List<T> method_8390(Class<T> entityClass, class_238 box, Predicate<? super T> predicate) {
        return this.entities.stream().filter(entityClass::isInstance).map(entityClass::cast)
                .filter(entity -> entity.method_5829().method_994(box) && predicate.test(entity)).toList();
    }

    public void method_8421(class_1297 entity, byte status) {
        this.sentStatuses.add(status);
    }

    public void method_8465(class_1657 except, double x, double y, double z, class_3414 sound, class_3419 category, float volume, float pitch) {
        this.playedSounds.add(sound);
    }
}
