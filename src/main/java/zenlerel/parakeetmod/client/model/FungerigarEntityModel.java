package zenlerel.parakeetmod.client.model;

import zenlerel.parakeetmod.entity.FungerigarEntity;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_5597;
import net.minecraft.class_5607;
import net.minecraft.class_630;

/**
 * The full-size fungerigar: the parts of ParakeetEntityModel, posed by ParakeetEntitySmolModel.
 */
@Environment(EnvType.CLIENT)
public class FungerigarEntityModel extends class_5597<FungerigarEntity> {
    private final class_630 root;
    private final ParakeetEntitySmolModel posing;

    public FungerigarEntityModel(class_630 root) {
        this.root = root;
        this.posing = new ParakeetEntitySmolModel(root);
    }

    public static class_5607 getTexturedModelData() {
        return ParakeetEntityModel.getTexturedModelData();
    }

    @Override
    public class_630 method_32008() {
        return this.root;
    }

    @Override
    public void method_2819(FungerigarEntity fungerigarEntity, float limbAngle, float limbDistance, float ageInTicks, float headYaw, float headPitch) {
        this.posing.method_2819(fungerigarEntity, limbAngle, limbDistance, ageInTicks, headYaw, headPitch);
    }

    @Override
    public void method_2816(FungerigarEntity fungerigarEntity, float limbAngle, float limbDistance, float tickDelta) {
        this.posing.method_2816(fungerigarEntity, limbAngle, limbDistance, tickDelta);
    }
}
