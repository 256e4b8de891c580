/*
 * Draws a cockatiel model on a player's shoulders when the shoulder data names the cockatiel
 * entity type. The render entry point handles the left shoulder, then the right. For each one it
 * reads that shoulder's compound and matches its "id" against ModEntityTypes.COCKATIEL. On a match
 * it draws one shared model with a texture chosen by the stored "Variant" index.
 */
package zenlerel.parakeetmod.renderer.entity.layers;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import zenlerel.parakeetmod.client.entity.model.CockatielEntityModel;
import zenlerel.parakeetmod.client.entity.render.CockatielEntityRenderer;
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
public class CockatielVariantLayer<T extends PlayerEntity> extends LayerRenderer<T, PlayerModel<T>> {
    /**
     * One model instance is reused for both shoulders and for every player this layer draws.
     */
    private final CockatielEntityModel cockatielModel = new CockatielEntityModel();

    public CockatielVariantLayer(IEntityRenderer<T, PlayerModel<T>> rendererIn) {
        super(rendererIn);
    }

    @Override
    public void func_225628_a_(MatrixStack matrixStackIn, IRenderTypeBuffer bufferIn, int packedLightIn, T entitylivingbaseIn, float limbSwing, float limbSwingAmount, float partialTicks, float ageInTicks, float netHeadYaw, float headPitch) {
        this.renderCockatiel(matrixStackIn, bufferIn, packedLightIn, entitylivingbaseIn, limbSwing, limbSwingAmount, netHeadYaw, headPitch, true);
        this.renderCockatiel(matrixStackIn, bufferIn, packedLightIn, entitylivingbaseIn, limbSwing, limbSwingAmount, netHeadYaw, headPitch, false);
    }

    private void renderCockatiel(MatrixStack matrixStackIn, IRenderTypeBuffer bufferIn, int packedLightIn, T entitylivingbaseIn, float limbSwing, float limbSwingAmount, float netHeadYaw, float headPitch, boolean leftShoulderIn) {
        CompoundNBT compoundnbt = leftShoulderIn ? entitylivingbaseIn.func_192023_dk() : entitylivingbaseIn.func_192025_dl();
        // Nothing is drawn when the stored id names no type, or a type other than the cockatiel.
        EntityType.func_220327_a(compoundnbt.func_74779_i("id")).filter((entityType) -> {
            return entityType == ModEntityTypes.COCKATIEL.get();
        }).ifPresent((entityType) -> {
            matrixStackIn.func_227860_a_();
            // Shifts the model by 0.4 for the left shoulder or -0.4 for the right, and down by 1.3
            // when func_213453_ef() is true, else by 1.5.
            matrixStackIn.func_227861_a_(leftShoulderIn ? (double)0.4F : (double)-0.4F, entitylivingbaseIn.func_213453_ef() ? (double)-1.3F : -1.5D, 0.0D);
            // "Variant" must be a valid index into COCKATIEL_TEXTURES; for example, 0 picks the
            // first texture.
            IVertexBuilder ivertexbuilder = bufferIn.getBuffer(this.cockatielModel.func_228282_a_(CockatielEntityRenderer.COCKATIEL_TEXTURES[compoundnbt.func_74762_e("Variant")]));
            this.cockatielModel.renderOnShoulder(matrixStackIn, ivertexbuilder, packedLightIn, OverlayTexture.field_229196_a_, limbSwing, limbSwingAmount, netHeadYaw, headPitch, entitylivingbaseIn.field_70173_aa);
            // Popping restores the matrix, so this shoulder's offset does not carry over to the
            // other shoulder or to later layers.
            matrixStackIn.func_227865_b_();
        });
    }
}
