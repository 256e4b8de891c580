/*
 * Registers the mod's items under the "parakeetmod" namespace: two spawn eggs bound to the
 * parakeet and cockatiel entity types, and three slice items. Each register call takes a supplier,
 * so no item is built until the deferred register fires.
 */
package zenlerel.parakeetmod.init;

import zenlerel.parakeetmod.items.AppleSliceItem;
import zenlerel.parakeetmod.items.BeetrootSliceItem;
import zenlerel.parakeetmod.items.CarrotSliceItem;
import zenlerel.parakeetmod.items.CockatielSpawnEggItem;
import zenlerel.parakeetmod.items.ParakeetSpawnEggItem;

import net.minecraft.item.Item;
import net.minecraft.item.ItemGroup;
import net.minecraftforge.fml.RegistryObject;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;

public class ModItems {
    public static final DeferredRegister<Item> ITEMS = DeferredRegister.create(ForgeRegistries.ITEMS, "parakeetmod");
    /**
     * The RegistryObject is passed rather than the resolved type, so the egg can be built before
     * the entity type exists; the two ints are the primary and secondary colours.
     */
    public static final RegistryObject<ParakeetSpawnEggItem> PARAKEET_SPAWN_EGG = ITEMS.register("parakeet_spawn_egg",
            () -> new ParakeetSpawnEggItem(ModEntityTypes.PARAKEET, 0x47AD55, 0xCCD44D,
                    new Item.Properties().func_200916_a(ItemGroup.field_78026_f)));
    public static final RegistryObject<CockatielSpawnEggItem> COCKATIEL_SPAWN_EGG = ITEMS.register("cockatiel_spawn_egg",
            () -> new CockatielSpawnEggItem(ModEntityTypes.COCKATIEL, 0xC6C6C6, 0xDFD694,
                    new Item.Properties().func_200916_a(ItemGroup.field_78026_f)));
    /**
     * Each slice item sets its own properties in a no-argument constructor, so a constructor
     * reference serves as the supplier.
     */
    public static final RegistryObject<AppleSliceItem> APPLE_SLICE = ITEMS.register("apple_slice", AppleSliceItem::new);
    public static final RegistryObject<CarrotSliceItem> CARROT_SLICE = ITEMS.register("carrot_slice", CarrotSliceItem::new);
    public static final RegistryObject<BeetrootSliceItem> BEETROOT_SLICE = ITEMS.register("beetroot_slice", BeetrootSliceItem::new);
}
