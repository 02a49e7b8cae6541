// Minecraft stand-in.
package net.minecraft.world.item;

import java.util.*;
import net.minecraft.tags.*;

public class Item {
    final Set<TagKey<Item>> tags;
    /**
     * Tags are fixed here at construction; in the game, item tags come from the registry holder.
     */
    public Item(TagKey<Item>... tags) { this.tags = Set.of(tags); }
}
