/*
 * A spawn egg whose entity type is resolved lazily from a RegistryObject instead of being fixed
 * when the egg is built. Each egg queues itself in a static list when constructed. initSpawnEggs
 * must run after the entity types exist, because it resolves each queued egg's type, stores the
 * egg in SpawnEggItem's private egg map and gives it one shared dispenser behaviour, then empties
 * the queue.
 */
package zenlerel.parakeetmod.items;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import net.minecraft.block.DispenserBlock;
import net.minecraft.dispenser.DefaultDispenseItemBehavior;
import net.minecraft.dispenser.IBlockSource;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.SpawnReason;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.SpawnEggItem;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.util.Direction;
import net.minecraftforge.common.util.Lazy;
import net.minecraftforge.fml.RegistryObject;
import net.minecraftforge.fml.common.ObfuscationReflectionHelper;

public class CockatielSpawnEggItem extends SpawnEggItem {
    protected static final List<CockatielSpawnEggItem> UNADDED_EGGS = new ArrayList<>();
    private final Lazy<? extends EntityType<?>> entityTypeSupplier;

    public CockatielSpawnEggItem(final RegistryObject<? extends EntityType<?>> entityTypeSupplier, final int primaryColour, final int secondaryColour, final Properties properties) {
        // The superclass gets null because the type may not be registered yet; func_208076_b is
        // overridden below to supply it.
        super(null, primaryColour, secondaryColour, properties);
        // Lazy resolves the RegistryObject on first request and caches the result.
        this.entityTypeSupplier = Lazy.of(entityTypeSupplier::get);
        UNADDED_EGGS.add(this);
    }

    /**
     * Adds the queued eggs to the vanilla spawn egg map via reflection and gives each a dispenser behaviour.
     */
    public static void initSpawnEggs() {
        Map<EntityType<?>, SpawnEggItem> EGGS = ObfuscationReflectionHelper.getPrivateValue(SpawnEggItem.class, null, "field_195987_b");
        DefaultDispenseItemBehavior dispenseBehaviour = new DefaultDispenseItemBehavior() {
            @Override
            protected ItemStack func_82487_b(IBlockSource source, ItemStack stack) {
                Direction direction = source.func_189992_e().func_177229_b(DispenserBlock.field_176441_a);
                EntityType<?> type = ((SpawnEggItem) stack.func_77973_b()).func_208076_b(stack.func_77978_p());
                // Spawns at the block one step in front of the dispenser; the flag passed is false
                // only when it faces up.
                type.func_220331_a(source.func_197524_h(), stack, null, source.func_180699_d().func_177972_a(direction), SpawnReason.DISPENSER, direction != Direction.UP, false);
                stack.func_190918_g(1);
                return stack;
            }
        };
        for (SpawnEggItem spawnEgg : UNADDED_EGGS) {
            // If two queued eggs resolve to the same type, put keeps only the later one.
            EGGS.put(spawnEgg.func_208076_b(null), spawnEgg);
            DispenserBlock.func_199774_a(spawnEgg, dispenseBehaviour);
        }
        // Clearing stops a later call from adding the same eggs again.
        UNADDED_EGGS.clear();
    }

    @Override
    public EntityType<?> func_208076_b(CompoundNBT nbt) {
        return entityTypeSupplier.get();
    }
}
