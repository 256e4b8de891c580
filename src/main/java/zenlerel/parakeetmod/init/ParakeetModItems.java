/*
 * Sets up a deferred item register for the "parakeetmod" namespace holding one parakeet spawn egg,
 * linked to the parakeet entity type.
 */
package zenlerel.parakeetmod.init;

import zenlerel.parakeetmod.items.ParakeetSpawnEggItem;

import net.minecraft.item.Item;
import net.minecraft.item.ItemGroup;
import net.minecraftforge.fml.RegistryObject;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;

public class ParakeetModItems {
    public static final DeferredRegister<Item> ITEMS = DeferredRegister.create(ForgeRegistries.ITEMS,
            "parakeetmod");

    /**
     * Passes the entity type's RegistryObject, not its resolved value, so that type is not looked
     * up while this supplier runs.
     */
    public static final RegistryObject<ParakeetSpawnEggItem> PARAKEET_SPAWN_EGG =
            ITEMS.register("parakeet_spawn_egg", () -> new ParakeetSpawnEggItem(ParakeetModEntityTypes.PARAKEET,
                    0x47AD55, 0xCCD44D,
                    new Item.Properties().func_200916_a(ItemGroup.field_78026_f)));
}
