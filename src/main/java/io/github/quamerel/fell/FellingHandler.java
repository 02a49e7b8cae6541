/*
 * Fells whole trees when a player breaks a log. onBlockDestroyed first asks supportsFelling
 * whether the main-hand item may fell. destroyTree then has TreeCutter find the tree and destroy
 * its blocks. Each drop goes through dropItemFromCutTree, which launches it along the player's
 * look direction. A static flag stays set while a tree is being destroyed, so break events fired
 * during felling do not start another felling.
 */
package io.github.quamerel.fell;

import io.github.quamerel.fell.data.ModEnchantmentProvider;
import io.github.quamerel.fell.util.IFellTrees;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Vec3i;
import net.minecraft.tags.BlockTags;
import net.minecraft.tags.ItemTags;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.Vec3;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.neoforge.event.level.BlockEvent;

public class FellingHandler {
    /**
     * Shared by every call; true only between setting and clearing around destroyBlocks.
     */
    private static boolean deforesting = false;

    public static void destroyTree(Level worldIn, BlockState state, BlockPos pos, Player player) {
        // Crouching lets a player break one log normally, and blocks outside the logs tag are
        // skipped, since worldIn is already typed as Level.
        if (deforesting || player.isCrouching() || !(state.is(BlockTags.LOGS) || !(worldIn instanceof Level))) {
            return;
        }
        
        // Read once, so every drop of this tree moves in the same direction even if the player
        // turns.
        final Vec3 fallDirection = player.getLookAngle();
        deforesting = true;
        
        TreeCutter.findTree(worldIn, pos)
            .destroyBlocks(worldIn, player, (logPos, itemStack) -> dropItemFromCutTree(worldIn, pos, fallDirection, logPos, itemStack));
    
        deforesting = false;
    }

    public static void dropItemFromCutTree(Level world, BlockPos breakingPos, Vec3 fallDirection, BlockPos pos, ItemStack stack) {
        // Compute the distance from the breaking position to the block being destroyed.
        float distance = (float) Math.sqrt(pos.distSqr(breakingPos));
        // Obtain the center of the block being broken.
        Vec3 dropPos = getCenterOf(pos);
        // Create the item to "fall" shortly from the log.
        ItemEntity entity = new ItemEntity(world, dropPos.x, dropPos.y, dropPos.z, stack);
        // Compute the item's speed. Note that we scale the fall "delay" by 20.
        entity.setDeltaMovement(fallDirection.scale(distance / 20.0f));
        // Add the item to the world to make it visible and collectable.
        world.addFreshEntity(entity);
    }
    
    public static Vec3 getCenterOf(Vec3i pos) {
        if (pos.equals(Vec3i.ZERO)) {
            return new Vec3(0.5, 0.5, 0.5);
        }
        // For (2, 64, -3) this gives (2.5, 64.5, -2.5).
        return Vec3.atLowerCornerOf(pos).add(0.5, 0.5, 0.5);
    }

    @SubscribeEvent
    public static void onBlockDestroyed(BlockEvent.BreakEvent event) {
        if (!supportsFelling(event)) {
            return;
        }
        
        // The event exposes a LevelAccessor, which is cast here to Level.
        destroyTree((Level) event.getLevel(), event.getState(), event.getPos(), event.getPlayer());
    }

    /**
     * The first matching check wins: an IFellTrees item decides alone, then the blacklist tag
     * refuses, then the builtin_felling tag accepts, then tagged axes are accepted if
     * globalAxeFelling is on. Otherwise the enchantment level counts unless disableEnchantment is
     * set. The level is read before these checks even when an earlier rule decides.
     */
    public static boolean supportsFelling(BlockEvent.BreakEvent breakEvent) {
        ItemStack stack = breakEvent.getPlayer().getItemInHand(InteractionHand.MAIN_HAND);
        int enchantmentLevel = Fell.getEnchantLevel(stack, breakEvent.getLevel(), ModEnchantmentProvider.FELLING);
        
        if (stack.getItem() instanceof IFellTrees treeFeller) {
            return treeFeller.canFell(breakEvent);
        }
        if (stack.is(ItemTags.create(Fell.asResource("felling_blacklist")))) {
            return false;
        }
        if (stack.is(ItemTags.create(Fell.asResource("builtin_felling")))) {
            return true;
        }
        if (FellConfig.SERVER.globalAxeFelling.isTrue() && stack.is(ItemTags.AXES)) {
            return true;
        }
        if (FellConfig.SERVER.disableEnchantment.getAsBoolean()) {
            return false;
        }

        return enchantmentLevel > 0;
    }
}
