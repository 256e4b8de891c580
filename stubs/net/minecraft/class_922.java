// Stand-in for Minecraft 1.17's LivingEntityRenderer (class_922): renders the model with the entity's texture,
// scale and animation progress, then its features, in the game's order. Limb and head angles are 0.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public abstract class class_922<T extends class_1309, M extends class_583<T>> extends class_897<T> implements class_3883<T, M> {
    protected M field_4737;
    protected final List<class_3887<T, M>> field_4738 = new ArrayList<>();

    public class_922(class_5617.class_5618 ctx, M model, float shadowRadius) {
        super(ctx);
        this.field_4737 = model;
    }

    public final boolean method_4046(class_3887<T, M> feature) {
        return this.field_4738.add(feature);
    }

    public M method_4038() {
        return this.field_4737;
    }

    /**
     * Skips the game's body rotation, (-1,-1,1) flip, 1.501 downward shift and name tag.
     */
    public void method_3936(T entity, float yaw, float tickDelta, class_4587 matrices, class_4597 vertexConsumers, int light) {
        matrices.method_22903();
        float animationProgress = this.method_4045(entity, tickDelta);
        this.method_4042(entity, matrices, tickDelta);
        this.field_4737.method_2816(entity, 0.0F, 0.0F, tickDelta);
        this.field_4737.method_2819(entity, 0.0F, 0.0F, animationProgress, 0.0F, 0.0F);
        class_4588 vertices = vertexConsumers.getBuffer(this.field_4737.method_23500(this.method_3931(entity)));
        // Overlay is fixed here; the game's renderer derives it from the entity's hurt and death
        // state.
        this.field_4737.method_2828(matrices, vertices, light, class_4608.field_21444, 1.0F, 1.0F, 1.0F, 1.0F);
        for (class_3887<T, M> feature : this.field_4738) {
            feature.method_4199(matrices, vertexConsumers, light, entity, 0.0F, 0.0F, tickDelta, animationProgress, 0.0F, 0.0F);
        }
        matrices.method_22909();
    }

    protected void method_4042(T entity, class_4587 matrices, float tickDelta) {
    }

    protected float method_4045(T entity, float tickDelta) {
        return entity.field_6012 + tickDelta;
    }
}
