package zenlerel.parakeetmod.entity;

import net.minecraft.class_1299;
import net.minecraft.class_1937;

/**
 * A cockatiel: a parakeet with the six colour variants of CockatielEntityRenderer.
 */
public class CockatielEntity extends ParakeetEntity {
    public CockatielEntity(class_1299<? extends CockatielEntity> entityType, class_1937 world) {
        // Six variants, 0 to 5; this must equal the length of the cockatiel texture array.
        super(entityType, world, 6);
    }
}
