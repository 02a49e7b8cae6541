// Minecraft stand-in.
package net.minecraft.core.registries;

import net.minecraft.resources.*;

public class Registries {
    public static final ResourceKey<?> ENCHANTMENT = new ResourceKey<>(ResourceLocation.tryParse("enchantment"));
}
