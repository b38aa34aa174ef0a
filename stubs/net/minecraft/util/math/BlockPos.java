// Stand-in for Minecraft 1.14.4's class of this name, so the mod builds and runs without the game; the real game replaces it.
package net.minecraft.util.math;

public class BlockPos {
    private final int x, y, z;

    public BlockPos(Vec3d vec) {
        this.x = MathHelper.func_76128_c(vec.field_72450_a);
        this.y = MathHelper.func_76128_c(vec.field_72448_b);
        this.z = MathHelper.func_76128_c(vec.field_72449_c);
    }

    public int func_177958_n() { return x; }
    public int func_177956_o() { return y; }
    public int func_177952_p() { return z; }
}
