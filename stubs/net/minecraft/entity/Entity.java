// Stand-in for Minecraft 1.14.4's class of this name, so the mod builds and runs without the game; the real game replaces it.
package net.minecraft.entity;

import net.minecraft.util.Direction;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.BlockRayTraceResult;
import net.minecraft.util.math.RayTraceResult;
import net.minecraft.util.math.Vec3d;
import net.minecraft.world.World;

public class Entity {
    public double field_70165_t, field_70163_u, field_70161_v;
    public boolean field_70122_E;
    /** Degrees: yaw 0 looks toward +Z, 90 toward -X; pitch 90 looks down. */
    public float yaw, pitch;
    public float width = 0.6F, height = 1.8F;
    public boolean spectator, passenger;
    public final World world;
    private Vec3d motion = new Vec3d(0, 0, 0);

    /** The entity joins the world's entities. */
    public Entity(World world) {
        this.world = world;
        // Here construction alone adds the entity; in the game only the world's add call does.
        if (world != null) world.entities.add(this);
    }

    public void setPosition(double x, double y, double z) {
        field_70165_t = x;
        field_70163_u = y;
        field_70161_v = z;
    }

    public AxisAlignedBB func_174813_aQ() {
        return new AxisAlignedBB(field_70165_t - width / 2, field_70163_u, field_70161_v - width / 2,
                field_70165_t + width / 2, field_70163_u + height, field_70161_v + width / 2);
    }

    public Vec3d func_174824_e(float partialTicks) {
        // partialTicks is ignored; the game blends in the previous position below 1.
        return new Vec3d(field_70165_t, field_70163_u + height * 0.85F, field_70161_v);
    }

    public Vec3d func_70676_i(float partialTicks) {
        double yawRad = Math.toRadians(yaw), pitchRad = Math.toRadians(pitch);
        return new Vec3d(-Math.sin(yawRad) * Math.cos(pitchRad), -Math.sin(pitchRad), Math.cos(yawRad) * Math.cos(pitchRad));
    }

    /** The block ray cast: the world has no blocks, so a miss at the end of the reach. */
    public RayTraceResult func_213324_a(double distance, float partialTicks, boolean fluids) {
        Vec3d look = func_70676_i(partialTicks);
        Vec3d end = func_174824_e(partialTicks).func_178787_e(look.func_186678_a(distance));
        return BlockRayTraceResult.func_216352_a(end, Direction.func_210769_a(look.field_72450_a, look.field_72448_b, look.field_72449_c), new BlockPos(end));
    }

    public boolean func_175149_v() { return spectator; }

    public boolean func_70067_L() { return false; }

    public boolean func_184207_aI() { return passenger; }

    public double func_70068_e(Entity other) {
        return new Vec3d(field_70165_t, field_70163_u, field_70161_v).func_72436_e(new Vec3d(other.field_70165_t, other.field_70163_u, other.field_70161_v));
    }

    public Vec3d func_213322_ci() { return motion; }

    public void func_213293_j(double x, double y, double z) {
        motion = new Vec3d(x, y, z);
    }
}
