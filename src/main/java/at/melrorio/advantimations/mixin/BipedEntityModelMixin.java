/*
 * Rewrites the arm pose that class_572's two arm methods branch on, so configured item-use poses
 * can be replaced per arm. Each injector hands the pose it intercepts, along with a class_1306
 * side, to one shared helper. The helper reads the entity from the static EntityRenderInfo.entity
 * and asks the matching config option for a third-person result, giving it the original pose and a
 * fallback pose.
 */
package at.melrorio.advantimations.mixin;

import at.melrorio.advantimations.config.AdvantimationsConfig;
import at.melrorio.advantimations.utils.EntityRenderInfo;

import com.llamalad7.mixinextras.injector.ModifyReceiver;

import net.minecraft.class_1306;
import net.minecraft.class_1309;
import net.minecraft.class_572;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;

@Mixin(class_572.class)
public abstract class BipedEntityModelMixin {

    @Unique
    private class_572.class_573 advantimations$cancelItemUseAnimations(class_1306 arm, class_572.class_573 original) {
        // A null or non-class_1309 entity fails the instanceof test, so the pose passes through
        // unchanged.
        if (!(EntityRenderInfo.entity instanceof class_1309 livingEntity))
            return original;
        // The fallback pose given to every option is field_3410 when method_7960 is false for this
        // arm's method_61420 result, and field_3409 when it is true.
        class_572.class_573 defaultPose = !livingEntity.method_61420(arm).method_7960() ? class_572.class_573.field_3410 : class_572.class_573.field_3409;
        return switch (original) {
            case field_3406 ->
                    AdvantimationsConfig.getInstance().cancelBlockingAnimation.getThirdPersonResult(livingEntity, original, defaultPose);
            case field_3408 ->
                    AdvantimationsConfig.getInstance().cancelChargedCrossbowAnimation.getThirdPersonResult(livingEntity, original, defaultPose);
            case field_39071 ->
                    AdvantimationsConfig.getInstance().cancelHornTootAnimation.getThirdPersonResult(livingEntity, original, defaultPose);
            case field_3407 ->
                    AdvantimationsConfig.getInstance().cancelSpearAnimation.getThirdPersonResult(livingEntity, original, defaultPose);
            case field_3405 ->
                    AdvantimationsConfig.getInstance().cancelCrossbowAnimation.getThirdPersonResult(livingEntity, original, defaultPose);
            case field_3403 ->
                    AdvantimationsConfig.getInstance().cancelBowAnimation.getThirdPersonResult(livingEntity, original, defaultPose);
            case field_42877 ->
                    AdvantimationsConfig.getInstance().cancelBrushingAnimation.getThirdPersonResult(livingEntity, original, defaultPose);
            case field_27434 ->
                    AdvantimationsConfig.getInstance().cancelSpyglassAnimation.getThirdPersonResult(livingEntity, original, defaultPose);
            // Poses without a matching option are returned as they arrived.
            default -> original;
        };
    }

    /**
     * Replacing the receiver of ordinal() makes the target method's switch branch on the returned
     * pose instead of the stored one. This hook passes field_6182 as the side.
     */
    @ModifyReceiver(method = "method_30155", at = @At(
            value = "INVOKE",
            target = "Lnet/minecraft/class_572$class_573;ordinal()I"))
    private class_572.class_573 advantimations$cancelLeftArmItemUseAnimations(class_572.class_573 original) {
        return advantimations$cancelItemUseAnimations(class_1306.field_6182, original);
    }

    /**
     * Same hook for method_30154, passing field_6183 as the side.
     */
    @ModifyReceiver(method = "method_30154", at = @At(
            value = "INVOKE",
            target = "Lnet/minecraft/class_572$class_573;ordinal()I"))
    private class_572.class_573 advantimations$cancelRightArmItemUseAnimations(class_572.class_573 original) {
        return advantimations$cancelItemUseAnimations(class_1306.field_6183, original);
    }

}
