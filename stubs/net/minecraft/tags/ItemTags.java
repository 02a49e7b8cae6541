// Minecraft stand-in.
package net.minecraft.tags;

import net.minecraft.resources.*;
import net.minecraft.world.item.*;

public class ItemTags {
    public static final TagKey<Item> AXES = create(ResourceLocation.tryParse("axes"));
    public static TagKey<Item> create(ResourceLocation location) { return new TagKey<>(location); }
}
