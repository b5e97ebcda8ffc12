/*
 * Adjusts the boolean that class_10468's method_65638 gets from the entity's method_6115 call, so
 * config options can suppress it for certain item types. The stack's item picks an EntityOption.
 * In a first-person display context the option's first-person flag decides; otherwise its
 * third-person result decides. A true decision forces the value to false.
 */
package at.melrorio.advantimations.mixin;

import at.melrorio.advantimations.config.AdvantimationsConfig;
import at.melrorio.advantimations.config.EntityOption;

import com.llamalad7.mixinextras.injector.ModifyExpressionValue;
import com.llamalad7.mixinextras.sugar.Local;

import net.minecraft.class_10468;
import net.minecraft.class_1309;
import net.minecraft.class_1753;
import net.minecraft.class_1764;
import net.minecraft.class_1799;
import net.minecraft.class_1819;
import net.minecraft.class_1835;
import net.minecraft.class_7430;
import net.minecraft.class_811;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;

@Mixin(class_10468.class)
public abstract class UsingItemPropertyMixin {

    @ModifyExpressionValue(method = "method_65638", at = @At(value = "INVOKE", target = "Lnet/minecraft/class_1309;method_6115()Z"))
    private boolean advantimations$cancelItemUseConditions(boolean original, @Local(argsOnly = true) class_1799 stack, @Local(argsOnly = true) class_1309 entity, @Local(argsOnly = true) class_811 displayContext) {
        // method_29998 on the display context chooses the branch, and exactly one of isFirstPerson
        // and isThirdPerson is true.
        boolean isFirstPerson = displayContext.method_29998();
        boolean isThirdPerson = !isFirstPerson;
        boolean cancel;
        // Pattern switch on the item's runtime type. Every case has the same form and differs only
        // in the option it reads.
        switch (stack.method_7909()) {
            case class_1764 ignored -> {
                EntityOption option = AdvantimationsConfig.getInstance().cancelCrossbowArrowModel;
                // Example: with original true in third person, a true third-person result makes
                // cancel true, and the method returns false. The option receives !original as its
                // second argument.
                cancel = (option.shouldApplyInFirstPerson() && isFirstPerson) || (option.getThirdPersonResult(entity, !original, true) && isThirdPerson);
            }
            case class_1753 ignored -> {
                EntityOption option = AdvantimationsConfig.getInstance().cancelBowArrowModel;
                cancel = (option.shouldApplyInFirstPerson() && isFirstPerson) || (option.getThirdPersonResult(entity, !original, true) && isThirdPerson);
            }
            case class_1835 ignored -> {
                EntityOption option = AdvantimationsConfig.getInstance().cancelSpearAnimation;
                cancel = (option.shouldApplyInFirstPerson() && isFirstPerson) || (option.getThirdPersonResult(entity, !original, true) && isThirdPerson);
            }
            case class_1819 ignored -> {
                EntityOption option = AdvantimationsConfig.getInstance().cancelShieldAnimation;
                cancel = (option.shouldApplyInFirstPerson() && isFirstPerson) || (option.getThirdPersonResult(entity, !original, true) && isThirdPerson);
            }
            case class_7430 ignored -> {
                EntityOption option = AdvantimationsConfig.getInstance().cancelHornTootAnimation;
                cancel = (option.shouldApplyInFirstPerson() && isFirstPerson) || (option.getThirdPersonResult(entity, !original, true) && isThirdPerson);
            }
            // Here cancel is !original, so the return becomes original && original and the value
            // is unchanged.
            default -> cancel = !original;
        }
        // This can only turn true into false. A false original stays false whatever cancel is.
        return !cancel && original;
    }
}
