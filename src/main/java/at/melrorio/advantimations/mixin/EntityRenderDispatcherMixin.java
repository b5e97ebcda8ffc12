/*
 * Records, at the start of each entity render call, the entity about to be drawn, in a shared
 * static.
 */
package at.melrorio.advantimations.mixin;

import at.melrorio.advantimations.utils.EntityRenderInfo;

import com.llamalad7.mixinextras.sugar.Local;

import net.minecraft.class_1297;
import net.minecraft.class_898;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_898.class)
public abstract class EntityRenderDispatcherMixin {

	// The arm pose mixin reads whose arms it poses from here.
	@Inject(method = "method_62424", at = @At("HEAD"))
	private void advantimations$setRenderedEntity(CallbackInfo ci, @Local(argsOnly = true) class_1297 entity) {
		// Nothing here resets it, so between renders it still holds the last entity drawn.
		EntityRenderInfo.entity = entity;
	}
}
