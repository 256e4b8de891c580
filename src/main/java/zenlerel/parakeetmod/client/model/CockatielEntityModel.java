/*
 * Cockatiel version of BirdEntityModel; all parts and posing are inherited, and only the root
 * layer passed in differs.
 */
package zenlerel.parakeetmod.client.model;

import zenlerel.parakeetmod.entity.CockatielEntity;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_630;

@Environment(EnvType.CLIENT)
public class CockatielEntityModel extends BirdEntityModel<CockatielEntity> {
    public CockatielEntityModel(class_630 root) {
        super(root);
    }
}
