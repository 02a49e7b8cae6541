// Minecraft stand-in.
package net.minecraft.world.level.block.state;

import java.util.*;
import net.minecraft.tags.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.block.*;

/**
 * Tags and drops are fixed here; in the game, drops come from loot tables.
 */
public record BlockState(Set<TagKey<Block>> tags, List<Item> drops) {
    public boolean is(TagKey<Block> tag) { return tags.contains(tag); }
}
