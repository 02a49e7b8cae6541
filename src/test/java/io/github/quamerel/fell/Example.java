/*
 * Starts the mod on fresh buses, builds a three-log tree in a fake level and breaks its bottom log
 * the way the game does, then prints the blocks left and each dropped item. The tests reuse
 * tree(), breakBottom() and CONTAINER to read what the mod registered.
 */
package io.github.quamerel.fell;

import io.github.quamerel.fell.data.*;
import java.util.*;
import net.minecraft.core.*;
import net.minecraft.server.level.*;
import net.minecraft.tags.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.block.state.*;
import net.minecraft.world.phys.*;
import net.neoforged.bus.api.*;
import net.neoforged.fml.*;
import net.neoforged.neoforge.common.*;
import net.neoforged.neoforge.event.level.*;
import net.neoforged.neoforge.event.server.*;

/** The start: does the game's part and no more. Not a test, though the tests use it. */
public class Example {
    static final ModContainer CONTAINER = new ModContainer();
    static final BlockPos BOTTOM = new BlockPos(0, 64, 0);

    static ServerLevel tree() {
        ServerLevel level = new ServerLevel();
        // Registers the felling key with the level, because the lookup finds only keys added here.
        level.registryAccess().keys.add(ModEnchantmentProvider.FELLING);
        // Puts a block with no tags under the tree. It is not a log, so it survives felling, and
        // after a full fell it is the only block left.
        level.blocks.put(BOTTOM.offset(0, -1, 0), new BlockState(Set.of(), List.of()));
        // Builds logs at (0,64,0), (0,65,0) and (1,66,1). The top one touches the middle one only
        // at a corner, so only a search over all 26 neighbours reaches it.
        for (BlockPos pos : List.of(BOTTOM, BOTTOM.offset(0, 1, 0), BOTTOM.offset(1, 2, 1))) {
            level.blocks.put(pos, new BlockState(Set.of(BlockTags.LOGS), List.of(new Item())));
        }
        return level;
    }

    static void breakBottom(ServerLevel level, ItemStack tool, boolean crouching) {
        // The player looks along +z and holds the tool in the main hand.
        var player = new Player(tool, new Vec3(0, 0, 1), crouching);
        // Posts the break event for this one block and removes it only if no listener cancels. Any
        // felling of the other logs must happen inside those listeners.
        if (!NeoForge.EVENT_BUS.post(new BlockEvent.BreakEvent(level, BOTTOM, level.getBlockState(BOTTOM), player)).isCanceled()) {
            level.removeBlock(BOTTOM, false);
        }
    }

    public static void main(String[] args) {
        System.setProperty("org.slf4j.simpleLogger.defaultLogLevel", "info"); // whatever Maven's -q says
        IEventBus modBus = BusBuilder.builder().build();
        // The mod is built before the server starts, and its client part registers on the same
        // CONTAINER that the tests inspect.
        new Fell(modBus, CONTAINER);
        new Fell.FellClient(modBus, CONTAINER);
        NeoForge.EVENT_BUS.post(new ServerStartingEvent());
        ServerLevel level = tree();
        breakBottom(level, new ItemStack(new Item(ItemTags.AXES)), false);
        System.out.println("Blocks left: " + level.blocks.keySet());
        level.entities.forEach(drop -> System.out.println("Drop at " + drop.position + ", motion " + drop.motion));
    }
}
