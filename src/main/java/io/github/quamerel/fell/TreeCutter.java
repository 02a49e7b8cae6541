/*
 * Finds every log touching a broken block, through faces, edges or corners, and then breaks those
 * logs one at a time as a player would. findTree searches outward from the broken position and
 * stores the logs it reaches. destroyBlocks then goes through them in that same order, and for
 * each log it posts a break event, passes the drops to the caller's consumer and removes the
 * block. The two calls share only the stored set, so the world may change between them.
 */
package io.github.quamerel.fell;

import java.util.ArrayDeque;
import java.util.LinkedHashSet;
import java.util.Set;
import java.util.function.BiConsumer;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.tags.BlockTags;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.level.BlockEvent;

/** The logs joined to a broken one through any of their 26 neighbours, the broken one aside. */
public class TreeCutter {
    /**
     * Keeps insertion order, so destroyBlocks breaks logs in the order the search found them.
     * Because add refuses duplicates, no log is queued twice, and the search ends once no new log
     * turns up.
     */
    private final Set<BlockPos> logs = new LinkedHashSet<>();

    public static TreeCutter findTree(Level level, BlockPos start) {
        TreeCutter tree = new TreeCutter();
        ArrayDeque<BlockPos> open = new ArrayDeque<>(Set.of(start));
        while (!open.isEmpty()) {
            BlockPos pos = open.poll();
            for (int i = 0; i < 27; i++) {
                // The index i walks a 3x3x3 cube: i=0 gives (-1,-1,-1), i=13 gives the block
                // itself (already held or the start) and i=26 gives (1,1,1).
                BlockPos next = pos.offset(i % 3 - 1, i / 3 % 3 - 1, i / 9 - 1);
                // The start is skipped even while it is still a log, so the broken block is never
                // collected. It stays the caller's to remove.
                if (!next.equals(start) && level.getBlockState(next).is(BlockTags.LOGS) && tree.logs.add(next)) {
                    open.add(next);
                }
            }
        }
        return tree;
    }

    public void destroyBlocks(Level level, Player player, BiConsumer<BlockPos, ItemStack> dropper) {
        for (BlockPos pos : logs) {
            // The state is read again here rather than kept from the search, so drops and the
            // event match the block as it is now.
            BlockState state = level.getBlockState(pos);
            if (!NeoForge.EVENT_BUS.post(new BlockEvent.BreakEvent(level, pos, state, player)).isCanceled()) {
                // The level must be a ServerLevel or this cast throws. Drops are computed before
                // removal, while the block and its state still exist, with the player's main-hand
                // item as the tool.
                Block.getDrops(state, (ServerLevel) level, pos, level.getBlockEntity(pos), player, player.getMainHandItem())
                        .forEach(stack -> dropper.accept(pos, stack));
                level.removeBlock(pos, false);
            }
        }
    }
}
