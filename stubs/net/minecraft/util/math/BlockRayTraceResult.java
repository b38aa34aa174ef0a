// Stand-in for Minecraft 1.14.4's class of this name, so the mod builds and runs without the game; the real game replaces it.
package net.minecraft.util.math;

import net.minecraft.util.Direction;

/** The stand-in world has no blocks, so the only block result is a miss. */
public class BlockRayTraceResult extends RayTraceResult {
    private BlockRayTraceResult(Vec3d hitVec) {
        super(hitVec);
    }

    /** A miss: nothing was hit up to that point (the face and block are not kept). */
    public static BlockRayTraceResult func_216352_a(Vec3d hitVec, Direction face, BlockPos pos) {
        return new BlockRayTraceResult(hitVec);
    }
}
