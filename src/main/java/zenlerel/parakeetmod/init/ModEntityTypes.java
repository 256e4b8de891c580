package zenlerel.parakeetmod.init;

import zenlerel.parakeetmod.entities.CockatielEntity;
import zenlerel.parakeetmod.entities.ParakeetEntity;

import net.minecraft.entity.EntityClassification;
import net.minecraft.entity.EntityType;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.RegistryObject;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.IForgeRegistryEntry;

/**
 * Holds the entity types this mod registers. Each type is built only when Forge fires the registry
 * event, not when this class loads.
 */
public class ModEntityTypes {
    /**
     * This register must be attached to the mod event bus. Until it is, PARAKEET and COCKATIEL
     * hold no value and get() fails.
     */
    public static final DeferredRegister<EntityType<?>> ENTITY_TYPES = DeferredRegister.create(ForgeRegistries.ENTITIES, "parakeetmod");
    /**
     * The builder sits inside the supplier, so ParakeetEntity::new is captured only at
     * registration time.
     */
    public static final RegistryObject<EntityType<ParakeetEntity>> PARAKEET = ENTITY_TYPES.register("parakeet",
            () -> EntityType.Builder.func_220322_a(ParakeetEntity::new, EntityClassification.CREATURE)
                    .func_220321_a(0.35f, 0.35f)
                    .func_206830_a(new ResourceLocation("parakeetmod", "parakeet_blue").toString()));
    /**
     * Same box values and classification as PARAKEET. Only the factory and the id string differ.
     */
    public static final RegistryObject<EntityType<CockatielEntity>> COCKATIEL = ENTITY_TYPES.register("cockatiel",
            () -> EntityType.Builder.func_220322_a(CockatielEntity::new, EntityClassification.CREATURE)
                    .func_220321_a(0.35f, 0.35f)
                    .func_206830_a(new ResourceLocation("parakeetmod", "cockatiel_normal_male").toString()));

    /**
     * Sets the registry name of an IForgeRegistryEntry with the supplied name and the mod's id.
     *
     * @see IForgeRegistryEntry
     *
     * @param <T> type of the registry entry
     * @param entry the entry to set the name of
     * @param name the name for the entry (without a modid)
     * @return the input entry
     */
    public static <T extends IForgeRegistryEntry<T>> T setup(final T entry, final String name) {
        // Prefixes the mod id, e.g. "parakeet" becomes "parakeetmod:parakeet".
        return setup(entry, new ResourceLocation("parakeetmod", name));
    }

    /**
     * Sets the registry name of an IForgeRegistryEntry with the supplied name.
     *
     * @see IForgeRegistryEntry
     *
     * @param <T> type of the registry entry
     * @param entry the entry to set the name of
     * @param registryName the full registry name for the entry
     * @return the input entry
     */
    public static <T extends IForgeRegistryEntry<T>> T setup(final T entry, final ResourceLocation registryName) {
        // Mutates and returns the same instance, so the call can wrap a constructor inline.
        entry.setRegistryName(registryName);
        return entry;
    }
}
