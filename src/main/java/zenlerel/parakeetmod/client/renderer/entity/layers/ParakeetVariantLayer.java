/*
 * Draws a small parakeet model on each shoulder of a player, as an extra layer on the player
 * model. For each shoulder it reads the stored compound and resolves its "id" to an entity type.
 * It draws only when that type is the mod's parakeet, and the compound's "Variant" integer picks
 * the texture. One model instance serves both shoulders and every player.
 */
package zenlerel.parakeetmod.client.renderer.entity.layers;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import zenlerel.parakeetmod.client.entity.model.ParakeetEntityModelSmol;
import zenlerel.parakeetmod.client.entity.render.ParakeetEntityRenderer;
import zenlerel.parakeetmod.init.ModEntityTypes;

import net.minecraft.client.renderer.IRenderTypeBuffer;
import net.minecraft.client.renderer.entity.IEntityRenderer;
import net.minecraft.client.renderer.entity.layers.LayerRenderer;
import net.minecraft.client.renderer.entity.model.PlayerModel;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.nbt.CompoundNBT;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

@OnlyIn(Dist.CLIENT)
public class ParakeetVariantLayer<T extends PlayerEntity> extends LayerRenderer<T, PlayerModel<T>> {
    private final ParakeetEntityModelSmol parakeetModelSmol = new ParakeetEntityModelSmol();

    public ParakeetVariantLayer(IEntityRenderer<T, PlayerModel<T>> rendererIn) {
        super(rendererIn);
    }

    @Override
    public void func_225628_a_(MatrixStack matrixStackIn, IRenderTypeBuffer bufferIn, int packedLightIn, T entitylivingbaseIn,
                               float limbSwing, float limbSwingAmount, float partialTicks, float ageInTicks, float netHeadYaw, float headPitch) {
        // The left shoulder is drawn first, then the right; partialTicks and ageInTicks are not
        // passed on.
        this.renderParakeet(matrixStackIn, bufferIn, packedLightIn, entitylivingbaseIn, limbSwing, limbSwingAmount, netHeadYaw, headPitch, true);
        this.renderParakeet(matrixStackIn, bufferIn, packedLightIn, entitylivingbaseIn, limbSwing, limbSwingAmount, netHeadYaw, headPitch, false);
    }

    private void renderParakeet(MatrixStack matrixStackIn, IRenderTypeBuffer bufferIn, int packedLightIn,
                                T entitylivingbaseIn, float limbSwing, float limbSwingAmount, float netHeadYaw,
                                float headPitch, boolean leftShoulderIn) {
        // If the id names no registered type, or a type other than the parakeet, the filtered
        // Optional is empty and nothing is drawn for this shoulder.
        CompoundNBT compoundnbt = leftShoulderIn ? entitylivingbaseIn.func_192023_dk() : entitylivingbaseIn.func_192025_dl();
        EntityType.func_220327_a(compoundnbt.func_74779_i("id")).filter((entityType) ->
                entityType == ModEntityTypes.PARAKEET.get()).ifPresent((type) ->
        {
            matrixStackIn.func_227860_a_();
            // The sideways offset mirrors per shoulder, +0.4 left and -0.4 right; the vertical
            // offset is -1.3 when the player flag is set, otherwise -1.5.
            matrixStackIn.func_227861_a_(leftShoulderIn ? 0.4F : -0.4F, entitylivingbaseIn.func_213453_ef() ? -1.3F : -1.5F, 0.0D);
            // Variant is used directly as the index, so it must lie within the texture array's
            // bounds.
            IVertexBuilder ivertexbuilder = bufferIn.getBuffer(parakeetModelSmol.func_228282_a_(ParakeetEntityRenderer.PARAKEET_TEXTURES_SMOL[compoundnbt.func_74762_e("Variant")]));
            parakeetModelSmol.renderOnShoulder(matrixStackIn, ivertexbuilder, packedLightIn, OverlayTexture.field_229196_a_, limbSwing, limbSwingAmount, netHeadYaw, headPitch, entitylivingbaseIn.field_70173_aa);
            // Restores the transform saved above so this shoulder's offset does not carry into the
            // other shoulder or later layers.
            matrixStackIn.func_227865_b_();
        });
    }
}
