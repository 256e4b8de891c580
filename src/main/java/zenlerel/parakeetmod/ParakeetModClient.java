/*
 * Registers client rendering for three entities from ParakeetMod by binding each one to a renderer
 * constructor and each of four layer keys to a static getTexturedModelData method. The parakeet
 * gets two layer keys, a main one and a smol one, each tied to its own model class.
 */
package zenlerel.parakeetmod;

import zenlerel.parakeetmod.client.model.CockatielEntityModel;
import zenlerel.parakeetmod.client.model.FungerigarEntityModel;
import zenlerel.parakeetmod.client.model.ParakeetEntityModel;
import zenlerel.parakeetmod.client.model.ParakeetEntitySmolModel;
import zenlerel.parakeetmod.client.renderer.CockatielEntityRenderer;
import zenlerel.parakeetmod.client.renderer.FungerigarEntityRenderer;
import zenlerel.parakeetmod.client.renderer.ParakeetEntityRenderer;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.fabricmc.fabric.api.client.rendering.v1.EntityModelLayerRegistry;
import net.fabricmc.fabric.api.client.rendering.v1.EntityRendererRegistry;
import net.minecraft.class_2960;
import net.minecraft.class_5601;

@Environment(EnvType.CLIENT)
public class ParakeetModClient implements ClientModInitializer {
    /**
     * These two keys share the parakeetmod/parakeet pair and are told apart only by their second
     * string, parakeetmain versus parakeetsmolmain.
     */
    public static final class_5601 MODEL_PARAKEET_LAYER = new class_5601(new class_2960("parakeetmod", "parakeet"), "parakeetmain");
    public static final class_5601 MODEL_PARAKEETSMOL_LAYER = new class_5601(new class_2960("parakeetmod", "parakeet"), "parakeetsmolmain");

    public static final class_5601 MODEL_COCKATIEL_LAYER = new class_5601(new class_2960("parakeetmod", "cockatiel"), "cockatielmain");

    public static final class_5601 MODEL_FUNGERIGAR_LAYER = new class_5601(new class_2960("parakeetmod", "fungerigar"), "fungerigarmain");

    @Override
    public void onInitializeClient() {
        EntityRendererRegistry.register(ParakeetMod.PARAKEET, ParakeetEntityRenderer::new);
        EntityRendererRegistry.register(ParakeetMod.COCKATIEL, CockatielEntityRenderer::new);
        EntityRendererRegistry.register(ParakeetMod.FUNGERIGAR, FungerigarEntityRenderer::new);

        EntityModelLayerRegistry.registerModelLayer(MODEL_PARAKEET_LAYER, ParakeetEntityModel::getTexturedModelData);
        EntityModelLayerRegistry.registerModelLayer(MODEL_PARAKEETSMOL_LAYER, ParakeetEntitySmolModel::getTexturedModelData);
        EntityModelLayerRegistry.registerModelLayer(MODEL_COCKATIEL_LAYER, CockatielEntityModel::getTexturedModelData);
        EntityModelLayerRegistry.registerModelLayer(MODEL_FUNGERIGAR_LAYER, FungerigarEntityModel::getTexturedModelData);
    }
}
