/*
 * Checks GnRLeapAtTargetGoal on a MobEntity and a LivingEntity made without a world. func_75250_a
 * accepts a target 2 to 4 blocks away only while field_70122_E is true, the mob is no passenger,
 * and the mob's random gives 0. func_75249_e sets the mob's motion toward the target, with
 * vertical part 0.5 from the constructor here. func_75253_b holds only while field_70122_E is
 * false.
 */
package com.ixdetor.gnrsharedlib.entities.ai;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.Random;

import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.MobEntity;
import net.minecraft.util.math.Vec3d;

import org.junit.Test;

public class GnRLeapAtTargetGoalTest {

    /** A Random whose nextInt always gives the same value. */
    private static Random always(int value) {
        // Only nextInt(int) is overridden, which fixes the goal's random check: 0 passes and 1
        // fails.
        return new Random() {
            @Override
            public int nextInt(int bound) {
                return value;
            }
        };
    }

    @Test
    public void leapsAtATargetTwoToFourBlocksAwayFromTheGround() {
        MobEntity mob = new MobEntity(null);
        mob.field_70122_E = true;
        mob.rand = always(0);
        GnRLeapAtTargetGoal goal = new GnRLeapAtTargetGoal(mob, 0.5F);
        // No attack target yet, so the goal does not start.
        assertFalse(goal.func_75250_a());

        LivingEntity target = new LivingEntity(null);
        target.setPosition(3, 0, 0);
        mob.setAttackTarget(target);
        assertTrue(goal.func_75250_a());

        goal.func_75249_e();
        Vec3d motion = mob.func_213322_ci();
        // The target at x = 3 lies along +x only, so the motion has x 0.4, y 0.5 and z 0.
        assertEquals(0.4, motion.field_72450_a, 1e-6);
        assertEquals(0.5, motion.field_72448_b, 1e-6);
        assertEquals(0, motion.field_72449_c, 1e-6);
        // a target straight above gives no horizontal motion, not NaN
        target.setPosition(0, 3, 0);
        // Motion is zeroed so the second start's result is read alone.
        mob.func_213293_j(0, 0, 0);
        goal.func_75249_e();
        assertEquals(0, mob.func_213322_ci().field_72450_a, 1e-6);
        // The goal continues only once field_70122_E is false.
        assertFalse(goal.func_75253_b());
        mob.field_70122_E = false;
        assertTrue(goal.func_75253_b());
    }

    @Test
    public void doesNotLeapOutOfRangeRidingInTheAirOrOnFourChecksInFive() {
        MobEntity mob = new MobEntity(null);
        mob.field_70122_E = true;
        mob.rand = always(0);
        LivingEntity target = new LivingEntity(null);
        mob.setAttackTarget(target);
        GnRLeapAtTargetGoal goal = new GnRLeapAtTargetGoal(mob, 0.5F);

        // 1.9 and 4.1 lie just outside the accepted 2 to 4 range.
        for (double distance : new double[]{1.9, 4.1}) {
            target.setPosition(distance, 0, 0);
            assertFalse(goal.func_75250_a());
        }
        // Distance counts along z too, so 2 blocks on z is accepted.
        target.setPosition(0, 0, 2);
        assertTrue(goal.func_75250_a());
        mob.rand = always(1);
        assertFalse(goal.func_75250_a());
        mob.rand = always(0);
        mob.passenger = true;
        assertFalse(goal.func_75250_a());
        mob.passenger = false;
        mob.field_70122_E = false;
        assertFalse(goal.func_75250_a());
    }
}
