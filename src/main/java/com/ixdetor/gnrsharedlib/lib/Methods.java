/*
 * Static helpers for timing in milliseconds, an eight-way compass enum, a ray trace that chooses
 * between a block hit and an entity hit, and turning an item's tooltip into strings. getTime
 * supplies the stamp that isTimeElapsed later compares against. The enum's int tables are indexed
 * either by a constant's flag (opposites) or by its ordinal (blocksides), so each table must
 * follow the order its index uses.
 */
package com.ixdetor.gnrsharedlib.lib;

import com.google.common.collect.Lists;

import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.projectile.ProjectileHelper;
import net.minecraft.item.ItemStack;
import net.minecraft.util.Direction;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.BlockRayTraceResult;
import net.minecraft.util.math.EntityRayTraceResult;
import net.minecraft.util.math.MathHelper;
import net.minecraft.util.math.RayTraceResult;
import net.minecraft.util.math.Vec3d;
import net.minecraft.util.text.ITextComponent;

public class Methods {

    /**
     * Returns milliseconds, the unit isTimeElapsed expects for lastTime.
     */
    public static long getTime(){
        return System.currentTimeMillis();
    }

    /**
     * The comparison is strict: with lastTime exactly 1000 ms ago and minTimeInSeconds 1.0, delta
     * is 1.0 and the result is false.
     */
    public static boolean isTimeElapsed(long lastTime, float minTimeInSeconds){
        float deltaInSeconds = (System.currentTimeMillis() - lastTime) / 1000.0F;
        return deltaInSeconds > minTimeInSeconds;
    }

    /**
     * Each flag counts clockwise from N at 0, while the ordinal counts from S.
     */
    public enum MyDirections {
        S(4),
        SW(5),
        W(6),
        NW(7),
        N(0),
        NE(1),
        E(2),
        SE(3)
        ;

        private static final float resolution = 8f;
        public static final int[] directions = new int[]{0, 1, 2, 3, 4, 5, 6, 7};
        /**
         * opposites[i] is (i + 4) mod 8, the flag half a turn away.
         */
        public static final int[] opposites = new int[]{4, 5, 6, 7, 0, 1, 2, 3};
        public static final int[] blocksides = new int[]{3, 3, 4, 4, 2, 2, 5, 5}; //Same order as MyDirections
        public static final String[] names = new String[]{"S", "SW", "W", "NW", "N", "NE", "E", "SE"};

        public static final Methods.MyDirections[] VALID_DIRECTIONS = {S, SW, W, NW, N, NE, E, SE};

        public int flag;
        MyDirections(int pos) {
            this.flag = pos;
        }

        /**
         * Looks up VALID_DIRECTIONS by flag rather than by ordinal, falling back to index 0 for an
         * out-of-range flag or a null entry.
         */
        public static MyDirections getDirection(MyDirections id) {
            if (id.flag < 0 || id.flag >= VALID_DIRECTIONS.length) {
                return VALID_DIRECTIONS[0];
            }
            return VALID_DIRECTIONS[id.flag] == null ? VALID_DIRECTIONS[0] : VALID_DIRECTIONS[id.flag];
        }

        /**
         * For E, flag 2 gives opposites[2] = 6, VALID_DIRECTIONS[6] is E, and getDirection on its
         * flag 2 yields W.
         */
        public static MyDirections getOppositeDirection(MyDirections id) {
            return getDirection(VALID_DIRECTIONS[opposites[id.flag]]);
        }

        /**
         * Gets the closest MyDirection the given yaw points to with 8 possible values.
         */
        public static MyDirections getFacingDirection(float yaw) {
            // The yaw becomes eighths of a turn plus 0.5, and the mask wraps any value, negative
            // ones too, into 0..7, which indexes VALID_DIRECTIONS in ordinal order.
            int direction = MathHelper.func_76128_c(yaw * resolution / 360 + 0.5) & 7;
            return VALID_DIRECTIONS[direction];
        }

        public static int transformMyDirectionToBlockDirection(MyDirections facingDirection){
            // Indexed by ordinal, so W (ordinal 2) gives 4.
            return blocksides[facingDirection.ordinal()];
        }

        public static MyDirections transformBlockDirectionToMyDirection(int blockFacing) {
            // Block facings 2..5 are north, south, west and east; each gives the ordinal of N, S, W
            // or E, the inverse of blocksides. Other values give an index out of range and throw.
            return values()[directions[new int[]{4, 0, 2, 6}[blockFacing - 2]]];
        }
    }

    public static Direction getFacingFromEntity(BlockPos clickedBlock, LivingEntity entity) {
        // Passes the per-axis offset of the entity from the clicked block, as floats.
        return Direction.func_176737_a(
                (float) (entity.field_70165_t - clickedBlock.func_177958_n()),
                (float) (entity.field_70163_u - clickedBlock.func_177956_o()),
                (float) (entity.field_70161_v - clickedBlock.func_177952_p()));
    }

    /**
     * Ray-traces from the render view entity; an entity hit closer than the block hit replaces it.
     */
    public static RayTraceResult getMouseOverEntity(float partialTicks, int maxDistance) {
        RayTraceResult rayTraceResult = null;
        Minecraft mc = Minecraft.func_71410_x();
        Entity entity = mc.func_175606_aa();

        // Without a view entity, or with field_71441_e null, nothing is traced and null is
        // returned.
        if (entity != null && mc.field_71441_e != null) {
            double distance = maxDistance;
            rayTraceResult = entity.func_213324_a(distance, partialTicks, false);
            Vec3d entityPos = entity.func_174824_e(partialTicks);

            boolean isBlockBeyond = false;
            int threshold = 3;

            // With maxDistance 5 the bound starts at 25; a block result replaces it with the value
            // func_72436_e gives between its hit and entityPos.
            double distanceSq = distance * distance;

            if (rayTraceResult != null) {
                distanceSq = rayTraceResult.func_216347_e().func_72436_e(entityPos);
            }

            Vec3d entityLook = entity.func_70676_i(1.0F);
            // The far end of the entity search is built from entityPos and each look component
            // multiplied by distance.
            Vec3d entityTarget = entityPos.func_72441_c(entityLook.field_72450_a * distance,
                    entityLook.field_72448_b * distance,
                    entityLook.field_72449_c * distance);

            AxisAlignedBB searchBox = entity.func_174813_aQ().func_216361_a(entityLook.func_186678_a(distance)).func_72314_b(1.0D, 1.0D, 1.0D);
            EntityRayTraceResult entityHit = ProjectileHelper.func_221273_a(entity, entityPos, entityTarget, searchBox, (entityToTest) -> {
                return !entityToTest.func_175149_v() && entityToTest.func_70067_L();
            }, distanceSq);

            if (entityHit != null) {
                Vec3d hitVec = entityHit.func_216347_e();
                double dist = entityPos.func_72436_e(hitVec);
                if (isBlockBeyond && dist > (threshold * threshold)) {
                    rayTraceResult = BlockRayTraceResult.func_216352_a(hitVec, Direction.func_210769_a(entityLook.field_72450_a, entityLook.field_72448_b, entityLook.field_72449_c), new BlockPos(hitVec));
                } else if (dist < distanceSq || rayTraceResult == null) {
                    rayTraceResult = entityHit;
                }
            }
        }

        return rayTraceResult;
    }

    public static List<String> getTooltipFromItem(ItemStack itemStack)
    {
        // The ADVANCED flag is chosen when field_82882_x is true, otherwise NORMAL.
        List<ITextComponent> iTextComponents = itemStack.func_82840_a(Minecraft.func_71410_x().field_71439_g, Minecraft.func_71410_x().field_71474_y.field_82882_x ? ITooltipFlag.TooltipFlags.ADVANCED  : ITooltipFlag.TooltipFlags.NORMAL);
        List<String> lines = Lists.newArrayList();
        // Each component becomes one string in the same order, and an empty tooltip gives an empty
        // list.
        for (ITextComponent line : iTextComponents) {
            lines.add(line.func_150254_d());
        }
        return lines;
    }
}
