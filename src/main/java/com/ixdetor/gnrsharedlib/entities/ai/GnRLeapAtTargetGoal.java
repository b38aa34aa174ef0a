/*
 * Makes a mob leap at its current target: the start check picks the target and lets a leap begin
 * only at a middle distance and after a random roll, the start step sets one velocity, and the
 * goal then stays active until field_70122_E turns true. The target found in func_75250_a is
 * stored in leapTarget and read by func_75249_e, so the start step relies on the check having just
 * returned true.
 */
package com.ixdetor.gnrsharedlib.entities.ai;

import java.util.EnumSet;

import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.MobEntity;
import net.minecraft.entity.ai.goal.Goal;
import net.minecraft.util.math.Vec3d;

public class GnRLeapAtTargetGoal extends Goal {
    private final MobEntity leaper;
    private LivingEntity leapTarget;
    private final float leapMotionY;

    public GnRLeapAtTargetGoal(MobEntity leapingEntity, float leapMotionYIn) {
        this.leaper = leapingEntity;
        this.leapMotionY = leapMotionYIn;
        // Registers JUMP and MOVE as this goal's flags.
        this.func_220684_a(EnumSet.of(Goal.Flag.JUMP, Goal.Flag.MOVE));
    }

    public boolean func_75250_a() {
        if (this.leaper.func_184207_aI()) {
            return false;
        } else {
            this.leapTarget = this.leaper.func_70638_az();
            if (this.leapTarget == null) {
                return false;
            } else {
                double distanceSq = this.leaper.func_70068_e(this.leapTarget);
                // Only distanceSq from 4.0 to 16.0 inclusive gets past here; 3.9 or 16.1 returns
                // false.
                if (!(distanceSq < 4.0D) && !(distanceSq > 16.0D)) {
                    // Requires field_70122_E to be true, then passes only when nextInt(5) gives 0,
                    // about one check in five.
                    return !this.leaper.field_70122_E ? false : this.leaper.func_70681_au().nextInt(5) == 0;
                } else {
                    return false;
                }
            }
        }
    }

    public boolean func_75253_b() {
        return !this.leaper.field_70122_E;
    }

    public void func_75249_e() {
        Vec3d motion = this.leaper.func_213322_ci();
        Vec3d direction = new Vec3d(this.leapTarget.field_70165_t - this.leaper.field_70165_t, 0.0D, this.leapTarget.field_70161_v - this.leaper.field_70161_v);
        // Below 1.0E-7 the tiny raw difference is kept unscaled rather than scaling a near-zero
        // vector.
        if (direction.func_189985_c() > 1.0E-7D) {
            direction = direction.func_72432_b().func_186678_a(0.4D).func_178787_e(motion.func_186678_a(0.2D));
        }

        this.leaper.func_213293_j(direction.field_72450_a, this.leapMotionY, direction.field_72449_c);
    }
}
