// Stand-in for Minecraft 1.14.4's class of this name, so the mod builds and runs without the game; the real game replaces it.
package net.minecraft.entity.projectile;

import java.util.function.Predicate;

import net.minecraft.entity.Entity;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.EntityRayTraceResult;
import net.minecraft.util.math.Vec3d;

public class ProjectileHelper {
    /**
     * Of the other entities in the shooter's world that pass the filter and meet the search box,
     * the one whose box the segment start-end enters nearest to start, closer than distanceSq.
     */
    public static EntityRayTraceResult func_221273_a(Entity shooter, Vec3d start, Vec3d end, AxisAlignedBB searchBox, Predicate<Entity> filter, double distanceSq) {
        EntityRayTraceResult nearest = null;
        double nearestSq = distanceSq;
        for (Entity entity : shooter.world.entities) {
            if (entity == shooter || !filter.test(entity) || !entity.func_174813_aQ().intersects(searchBox)) continue;
            Vec3d hit = entity.func_174813_aQ().clip(start, end);
            if (hit != null && hit.func_72436_e(start) < nearestSq) {
                nearestSq = hit.func_72436_e(start);
                nearest = new EntityRayTraceResult(entity, hit);
            }
        }
        return nearest;
    }
}
