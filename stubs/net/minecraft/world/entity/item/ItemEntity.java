// Minecraft stand-in.
package net.minecraft.world.entity.item;

import net.minecraft.world.item.*;
import net.minecraft.world.level.*;
import net.minecraft.world.phys.*;

public class ItemEntity {
    public final Vec3 position;
    public Vec3 motion;
    /**
     * Keeps only the position: the stack is ignored and motion stays null until set, where
     * Minecraft gives a random push.
     */
    public ItemEntity(Level level, double x, double y, double z, ItemStack stack) { position = new Vec3(x, y, z); }
    public void setDeltaMovement(Vec3 motion) { this.motion = motion; }
}
