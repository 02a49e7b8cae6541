/*
 * Holds the enchantment registry key for felling, whose name is built in the mod's namespace by
 * Fell.asResource.
 */
package io.github.quamerel.fell.data;

import io.github.quamerel.fell.Fell;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.item.enchantment.Enchantment;

public class ModEnchantmentProvider {
    public static final ResourceKey<Enchantment> FELLING = ResourceKey.create(Registries.ENCHANTMENT, Fell.asResource("felling"));
}
