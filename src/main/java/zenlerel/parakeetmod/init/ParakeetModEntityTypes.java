/*
 * Sets up a deferred entity-type register for the "parakeetmod" namespace and queues a single
 * creature-class parakeet type on it, built by a supplier that only runs when Forge registers
 * entities.
 */
package zenlerel.parakeetmod.init;

import zenlerel.parakeetmod.entities.ParakeetEntity;

import net.minecraft.entity.EntityClassification;
import net.minecraft.entity.EntityType;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.RegistryObject;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;

public class ParakeetModEntityTypes {
    /**
     * Entries on this register are only added to the game registry once it is attached to the mod
     * event bus.
     */
    public static final DeferredRegister<EntityType<?>> ENTITY_TYPES =
            DeferredRegister.create(ForgeRegistries.ENTITIES, "parakeetmod");

    /**
     * Until registration, get() on this holder has no value, so callers must wait for it.
     */
    public static final RegistryObject<EntityType<ParakeetEntity>> PARAKEET = ENTITY_TYPES.register("parakeet",
            () -> EntityType.Builder.<ParakeetEntity>func_220322_a(ParakeetEntity::new, EntityClassification.CREATURE)
                    .func_220321_a(0.35f, 0.35f)
                    .func_206830_a(new ResourceLocation("parakeetmod", "parakeet_blue").toString()));
}
