// Minecraft stand-in.
package net.minecraft.world.entity.player;

import net.minecraft.world.*;
import net.minecraft.world.item.*;
import net.minecraft.world.phys.*;

public record Player(ItemStack mainHand, Vec3 look, boolean crouching) {
    public boolean isCrouching() { return crouching; }
    public Vec3 getLookAngle() { return look; }
    /**
     * Ignores the hand, unlike Minecraft.
     */
    public ItemStack getItemInHand(InteractionHand hand) { return mainHand; }
    public ItemStack getMainHandItem() { return mainHand; }
}
