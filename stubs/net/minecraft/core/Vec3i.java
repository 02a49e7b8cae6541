// Minecraft stand-in.
package net.minecraft.core;

public interface Vec3i {
    Vec3i ZERO = new BlockPos(0, 0, 0);
    int getX();
    int getY();
    int getZ();
    default double distSqr(Vec3i o) {
        double dx = getX() - o.getX(), dy = getY() - o.getY(), dz = getZ() - o.getZ();
        return dx * dx + dy * dy + dz * dz;
    }
}
