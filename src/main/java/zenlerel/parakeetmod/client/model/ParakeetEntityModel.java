/*
 * Parakeet version of BirdEntityModel; layout and posing are inherited, and only the root passed
 * in sets it apart.
 */
package zenlerel.parakeetmod.client.model;

import zenlerel.parakeetmod.entity.ParakeetEntity;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_630;

@Environment(EnvType.CLIENT)
public class ParakeetEntityModel extends BirdEntityModel<ParakeetEntity> {
    public ParakeetEntityModel(class_630 root) {
        super(root);
    }
}
