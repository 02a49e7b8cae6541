/*
 * Runs at the return of IItemExtension.supportsEnchantment and changes the answer only for the
 * Felling enchantment. The result becomes false when the config disables the enchantment or when
 * the stack is in the fell:builtin_felling or fell:felling_blacklist tag. Otherwise the item's own
 * answer stands. This keeps Felling off items that already fell without it or are never allowed to
 * fell.
 */
package io.github.quamerel.fell.mixin;

import io.github.quamerel.fell.Fell;
import io.github.quamerel.fell.FellConfig;
import io.github.quamerel.fell.data.ModEnchantmentProvider;

import net.minecraft.core.Holder;
import net.minecraft.tags.ItemTags;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.enchantment.Enchantment;
import net.neoforged.neoforge.common.extensions.IItemExtension;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(IItemExtension.class)
public interface IItemExtensionMixin {
    @Inject(method = "supportsEnchantment(Lnet/minecraft/world/item/ItemStack;Lnet/minecraft/core/Holder;)Z",
            at = @At(
                    value = "RETURN"
            ), cancellable = true
    )
    default void supportsEnchantment(ItemStack stack, Holder<Enchantment> enchantment, CallbackInfoReturnable<Boolean> cir) {
        // Every other enchantment keeps the result the item computed.
        if (enchantment.is(ModEnchantmentProvider.FELLING)) {
            if (FellConfig.SERVER.disableEnchantment.isTrue()) {
                cir.setReturnValue(false);
            }
            // Either tag forces false even when the config allows the enchantment.
            if (stack.is(ItemTags.create(Fell.asResource("builtin_felling"))) || stack.is(ItemTags.create(Fell.asResource("felling_blacklist")))) {
                cir.setReturnValue(false);
            }
        }
    }
}
