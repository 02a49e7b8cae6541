// Minecraft stand-in.
package net.minecraft.world.item;

import java.util.*;
import net.minecraft.core.*;
import net.minecraft.tags.*;
import net.minecraft.world.item.enchantment.*;
import net.neoforged.neoforge.common.extensions.*;

public class ItemStack implements IItemStackExtension {
    private final Item item;
    private final Map<Holder<Enchantment>, Integer> enchantments = new HashMap<>();
    public ItemStack(Item item) { this.item = item; }
    public Item getItem() { return item; }
    public boolean is(TagKey<Item> tag) { return item.tags.contains(tag); }
    /**
     * Overwrites with the given level, where Minecraft keeps the higher one and ignores levels
     * below 1.
     */
    public void enchant(Holder<Enchantment> enchantment, int level) { enchantments.put(enchantment, level); }
    public int getEnchantmentLevel(Holder<Enchantment> enchantment) { return enchantments.getOrDefault(enchantment, 0); }
}
