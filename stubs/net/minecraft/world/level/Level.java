// Minecraft stand-in.
package net.minecraft.world.level;

import java.util.*;
import net.minecraft.core.*;
import net.minecraft.world.entity.item.*;
import net.minecraft.world.level.block.state.*;

public class Level implements LevelAccessor {
    public final Map<BlockPos, BlockState> blocks = new HashMap<>();
    public final List<ItemEntity> entities = new ArrayList<>();
    private final RegistryAccess registries = new RegistryAccess();
    public RegistryAccess registryAccess() { return registries; }
    public BlockState getBlockState(BlockPos pos) { return blocks.getOrDefault(pos, new BlockState(Set.of(), List.of())); }
    public boolean removeBlock(BlockPos pos, boolean isMoving) { return blocks.remove(pos) != null; }
    /**
     * Always null here, unlike Minecraft.
     */
    public Object getBlockEntity(BlockPos pos) { return null; }
    public boolean addFreshEntity(ItemEntity entity) { return entities.add(entity); }
}
