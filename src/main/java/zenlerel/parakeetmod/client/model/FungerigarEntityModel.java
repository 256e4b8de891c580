/*
 * Fungerigar version of BirdEntityModel that adds nothing beyond the constructor, so its parts and
 * poses match the other birds.
 */
package zenlerel.parakeetmod.client.model;

import zenlerel.parakeetmod.entity.FungerigarEntity;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_630;

@Environment(EnvType.CLIENT)
public class FungerigarEntityModel extends BirdEntityModel<FungerigarEntity> {
    public FungerigarEntityModel(class_630 root) {
        super(root);
    }
}
