/*
 * An item implementing this decides felling alone: supportsFelling returns canFell before any tag
 * or config check.
 */
package io.github.quamerel.fell.util;

import net.neoforged.neoforge.event.level.BlockEvent;

public interface IFellTrees {
    boolean canFell(BlockEvent.BreakEvent event);
}
