// Minecraft stand-in.
package net.minecraft.world.level.block;

import java.util.*;
import net.minecraft.core.*;
import net.minecraft.server.level.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.block.state.*;

public class Block {
    /**
     * One stack per listed item: level, position, block entity, entity and tool are all ignored,
     * unlike Minecraft's loot tables.
     */
    public static List<ItemStack> getDrops(BlockState state, ServerLevel level, BlockPos pos, Object blockEntity, Object entity, ItemStack tool) {
        return state.drops().stream().map(ItemStack::new).toList();
    }
}
