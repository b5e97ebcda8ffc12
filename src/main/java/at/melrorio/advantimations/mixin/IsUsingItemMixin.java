/*
 * Lets shields, bows, crossbows, tridents and instruments render as not in use by changing the
 * item model condition for item use. The value of LivingEntity.isUsingItem inside IsUsingItem.get
 * is intercepted. The item's class then picks an EntityOption from the shared config instance, and
 * that option decides, for a first- or third-person display context, whether to cancel.
 */
package at.melrorio.advantimations.mixin;

import at.melrorio.advantimations.config.AdvantimationsConfig;
import at.melrorio.advantimations.config.EntityOption;

import com.llamalad7.mixinextras.injector.ModifyExpressionValue;
import com.llamalad7.mixinextras.sugar.Local;

import net.minecraft.client.renderer.item.properties.conditional.IsUsingItem;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.BowItem;
import net.minecraft.world.item.CrossbowItem;
import net.minecraft.world.item.InstrumentItem;
import net.minecraft.world.item.ItemDisplayContext;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.ShieldItem;
import net.minecraft.world.item.TridentItem;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;

@Mixin(IsUsingItem.class)
public abstract class IsUsingItemMixin {

	// Reports the item as not in use whenever its use animation should be cancelled
	@ModifyExpressionValue(
			method = "get",
			at = @At(
					value = "INVOKE",
					target = "Lnet/minecraft/world/entity/LivingEntity;isUsingItem()Z"
			)
	)
	private boolean advantimations$cancelItemUseConditions(
			boolean isUsingItem,
			@Local(argsOnly = true) ItemStack stack,
			@Local(argsOnly = true) LivingEntity owner,
			@Local(argsOnly = true) ItemDisplayContext displayContext
	) {
		// The display context decides which half of each option applies; any context that is not
		// first person counts as third person.
		boolean firstPerson = displayContext.firstPerson();
		boolean thirdPerson = !firstPerson;

		// Matching is by item class, so subclasses of these items use the same option.
		boolean cancelAnimation = switch (stack.getItem()) {
			case ShieldItem ignored -> {
				EntityOption option = AdvantimationsConfig.getInstance().cancelShieldAnimation;
				yield (option.shouldApplyInFirstPerson() && firstPerson) || (option.getThirdPersonResult(owner, !isUsingItem, true) && thirdPerson);
			}

			case BowItem ignored -> {
				EntityOption option = AdvantimationsConfig.getInstance().cancelBowArrowModel;
				yield (option.shouldApplyInFirstPerson() && firstPerson) || (option.getThirdPersonResult(owner, !isUsingItem, true) && thirdPerson);
			}

			case CrossbowItem ignored -> {
				EntityOption option = AdvantimationsConfig.getInstance().cancelCrossbowArrowModel;
				yield (option.shouldApplyInFirstPerson() && firstPerson) || (option.getThirdPersonResult(owner, !isUsingItem, true) && thirdPerson);
			}

			case TridentItem ignored -> {
				EntityOption option = AdvantimationsConfig.getInstance().cancelSpearAnimation;
				yield (option.shouldApplyInFirstPerson() && firstPerson) || (option.getThirdPersonResult(owner, !isUsingItem, true) && thirdPerson);
			}

			case InstrumentItem ignored -> {
				EntityOption option = AdvantimationsConfig.getInstance().cancelHornTootAnimation;
				yield (option.shouldApplyInFirstPerson() && firstPerson) || (option.getThirdPersonResult(owner, !isUsingItem, true) && thirdPerson);
			}

			// For other items cancelAnimation equals !isUsingItem, which makes the returned value
			// equal isUsingItem, so they keep the vanilla result.
			default -> !isUsingItem;
		};
		// This can only turn true into false: when isUsingItem is false the result stays false,
		// and when it is true the result is false exactly when a branch asked to cancel.
		return !cancelAnimation && isUsingItem;
	}
}
