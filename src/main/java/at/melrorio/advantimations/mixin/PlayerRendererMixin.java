/*
 * Wraps the boolean from a method_31574 item check inside class_1007's method_62604, replacing it
 * with whatever the cancelSpyglassAnimation config setting returns for that player.
 */
package at.melrorio.advantimations.mixin;

import at.melrorio.advantimations.config.AdvantimationsConfig;

import com.llamalad7.mixinextras.injector.ModifyExpressionValue;
import com.llamalad7.mixinextras.sugar.Local;

import net.minecraft.class_1007;
import net.minecraft.class_742;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;

@Mixin(class_1007.class)
public abstract class PlayerRendererMixin {

    /**
     * The player comes from method_62604's own arguments via argsOnly; the unmodified check result
     * is passed along as original.
     */
    @ModifyExpressionValue(
        method = "method_62604",
        at = @At(
            value = "INVOKE",
            target = "Lnet/minecraft/class_1799;method_31574(Lnet/minecraft/class_1792;)Z"
        )
    )
    private boolean advantimations$cancelSpyglassAnimation(boolean original, @Local(argsOnly = true) class_742 player) {
        // The trailing false is a fixed third argument to getThirdPersonResult.
        return AdvantimationsConfig.getInstance().cancelSpyglassAnimation.getThirdPersonResult(player, original, false);
    }
}
