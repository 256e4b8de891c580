package zenlerel.parakeetmod.entity;

import zenlerel.parakeetmod.ai.SeekMushroomGoal;

import net.minecraft.class_1299;
import net.minecraft.class_1937;

/**
 * A fungerigar: a parakeet with the two colour variants of FungerigarEntityRenderer that also seeks
 * mushroom plants.
 */
public class FungerigarEntity extends ParakeetEntity {
    public FungerigarEntity(class_1299<? extends FungerigarEntity> entityType, class_1937 world) {
        // Two variants, 0 and 1; this must equal the length of the fungerigar texture array.
        super(entityType, world, 2);
    }

    @Override
    protected void method_5959() {
        // The parakeet goals are added first, so this only adds to them.
        super.method_5959();
        // Priority 2 puts mushroom seeking level with sitting, following the owner and breeding.
        this.field_6201.method_6277(2, new SeekMushroomGoal(this, 1.0D));
    }
}
