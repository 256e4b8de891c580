/*
 * Hooks the constructor of class_1007 to add three shoulder bird feature renderers. Extending
 * class_922 lets the mixin call the inherited method_4046, which takes each new renderer.
 */
package zenlerel.parakeetmod.mixin;

import zenlerel.parakeetmod.renderer.entity.feature.ShoulderCockatielFeatureRenderer;
import zenlerel.parakeetmod.renderer.entity.feature.ShoulderFungerigarFeatureRenderer;
import zenlerel.parakeetmod.renderer.entity.feature.ShoulderParakeetFeatureRenderer;

import net.minecraft.class_1007;
import net.minecraft.class_5617;
import net.minecraft.class_591;
import net.minecraft.class_742;
import net.minecraft.class_922;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_1007.class)
public abstract class ParakeetMixin extends class_922<class_742, class_591<class_742>> {
	/**
	 * Only forwards to the class_922 constructor, which the superclass declaration requires.
	 */
	public ParakeetMixin(class_5617.class_5618 ctx, class_591<class_742> entityModel, float shadowRadius) {
		super(ctx, entityModel, shadowRadius);

	}

	// Adds the shoulder bird feature renderers once the player renderer is constructed
	@Inject(method = "<init>", at = @At("TAIL"))
	public void addShoulderFeatures(class_5617.class_5618 ctx, boolean slim, CallbackInfo info) {
		// Each renderer takes this renderer and the value of ctx.method_32170(). They are added in
		// the order parakeet, cockatiel, fungerigar.
		this.method_4046(new ShoulderParakeetFeatureRenderer<>(this, ctx.method_32170()));
		this.method_4046(new ShoulderCockatielFeatureRenderer<>(this, ctx.method_32170()));
		this.method_4046(new ShoulderFungerigarFeatureRenderer<>(this, ctx.method_32170()));
	}
}
