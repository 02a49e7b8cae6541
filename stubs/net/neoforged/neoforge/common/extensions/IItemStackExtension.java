// NeoForge stand-in.
package net.neoforged.neoforge.common.extensions;

import net.minecraft.core.*;
import net.minecraft.world.item.enchantment.*;

public interface IItemStackExtension {
    int getEnchantmentLevel(Holder<Enchantment> enchantment);
}
