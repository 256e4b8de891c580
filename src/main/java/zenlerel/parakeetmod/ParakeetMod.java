/*
 * Registers three bird types through one shared builder, so each gets a "parakeetmod" id, the
 * class_1311.field_6294 group and a 0.35 by 0.35 size; the static fields do this when the class
 * loads, before onInitialize runs. onInitialize then sets up the config, gives all three the
 * attribute set from ParakeetEntity.createParakeetAttributes, and adds the spawn entries last,
 * after the config, since ParakeetModTest shows the spawn weights follow its toggles.
 */
package zenlerel.parakeetmod;

import zenlerel.parakeetmod.entity.CockatielEntity;
import zenlerel.parakeetmod.entity.FungerigarEntity;
import zenlerel.parakeetmod.entity.ParakeetEntity;
import zenlerel.parakeetmod.util.config.ParakeetConfig;
import zenlerel.parakeetmod.util.world.gen.ParakeetEntitySpawns;

import me.shedaniel.autoconfig.AutoConfig;
import me.shedaniel.autoconfig.serializer.JanksonConfigSerializer;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.object.builder.v1.entity.FabricDefaultAttributeRegistry;
import net.minecraft.class_1299;
import net.minecraft.class_1311;
import net.minecraft.class_2378;
import net.minecraft.class_2960;

public class ParakeetMod implements ModInitializer {
    public static final class_1299<ParakeetEntity> PARAKEET = register("parakeet", ParakeetEntity::new);

    public static final class_1299<CockatielEntity> COCKATIEL = register("cockatiel", CockatielEntity::new);

    public static final class_1299<FungerigarEntity> FUNGERIGAR = register("fungerigar", FungerigarEntity::new);

    @Override
    public void onInitialize() {
        // The config must be registered before anything reads ParakeetSharedData.
        AutoConfig.register(ParakeetConfig.class, JanksonConfigSerializer::new);
        FabricDefaultAttributeRegistry.register(PARAKEET, ParakeetEntity.createParakeetAttributes());
        FabricDefaultAttributeRegistry.register(COCKATIEL, ParakeetEntity.createParakeetAttributes());
        FabricDefaultAttributeRegistry.register(FUNGERIGAR, ParakeetEntity.createParakeetAttributes());
        ParakeetEntitySpawns.addSpawnEntries();
    }

    /**
     * One name serves both the registry id and the method_5905 string: "cockatiel" becomes
     * parakeetmod:cockatiel, the id ParakeetModTest looks the type up by.
     */
    private static <T extends ParakeetEntity> class_1299<T> register(String name, class_1299.class_4049<T> factory) {
        return class_2378.method_10230(class_2378.field_11145, new class_2960("parakeetmod", name),
                class_1299.class_1300.method_5903(factory, class_1311.field_6294).method_17687(0.35F, 0.35F).method_5905("parakeetmod:" + name));
    }
}
