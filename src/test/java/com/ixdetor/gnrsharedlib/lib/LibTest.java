/*
 * Checks helpers of the lib package. These are MyDirections' mapping of yaw to eight compass
 * points and to and from Direction ordinals, and Methods' time check, block facing, view ray trace
 * and item tooltip. Also checked are GraphicMethods' angle conversion and reading a goal
 * selector's goals through SRGTable.GOALS_FIELD. The ray-trace test sets the shared Minecraft
 * instance's world and view entity. The tooltip test resets the advanced-tooltip flag it changes.
 */
package com.ixdetor.gnrsharedlib.lib;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.ixdetor.gnrsharedlib.entities.ai.GnRLeapAtTargetGoal;
import com.ixdetor.gnrsharedlib.lib.Methods.MyDirections;

import java.util.Arrays;
import java.util.Set;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.MobEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.Direction;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.BlockRayTraceResult;
import net.minecraft.util.math.EntityRayTraceResult;
import net.minecraft.util.math.RayTraceResult;
import net.minecraft.util.math.Vec3d;
import net.minecraft.world.World;

import org.junit.Test;

public class LibTest {

    @Test
    public void directionsFollowYawAndMapToBlockSides() {
        assertEquals(MyDirections.S, MyDirections.getFacingDirection(0));
        assertEquals(MyDirections.SE, MyDirections.getFacingDirection(-45));
        // 405 is 45 + 360, so yaw wraps every 360 degrees: -45 gives SE and 45 gives SW.
        assertEquals(MyDirections.SW, MyDirections.getFacingDirection(405));
        assertEquals(MyDirections.N, MyDirections.getOppositeDirection(MyDirections.S));
        // The diagonal NW maps to the WEST side.
        assertEquals(Direction.WEST.ordinal(), MyDirections.transformMyDirectionToBlockDirection(MyDirections.NW));
        assertEquals(MyDirections.N, MyDirections.transformBlockDirectionToMyDirection(Direction.NORTH.ordinal()));
    }

    @Test
    public void timeElapsesOnlyPastTheMinimum() {
        // A start 2000 before now passes a minimum of 1.5; a start at now does not.
        assertTrue(Methods.isTimeElapsed(Methods.getTime() - 2000, 1.5F));
        assertFalse(Methods.isTimeElapsed(Methods.getTime(), 1.5F));
    }

    @Test
    public void facingPointsFromTheBlockToTheEntity() {
        LivingEntity entity = new LivingEntity(null);
        entity.setPosition(5, 64.5, 0.5);
        // The entity lies east of the block at 0,64,0, so the facing is EAST.
        assertEquals(Direction.EAST, Methods.getFacingFromEntity(new BlockPos(new Vec3d(0, 64, 0)), entity));
    }

    @Test
    public void mouseOverFindsTheEntityInViewWithinReach() {
        World world = new World();
        PlayerEntity viewer = new PlayerEntity(world);
        viewer.setPosition(0, 64, 0);
        Minecraft.func_71410_x().field_71441_e = world;
        Minecraft.func_71410_x().setRenderViewEntity(viewer);

        LivingEntity target = new LivingEntity(world);
        // Slightly off-centre, 3 blocks ahead of the viewer and within reach 5.
        target.setPosition(0.1, 64, 3);
        RayTraceResult hit = Methods.getMouseOverEntity(1F, 5);
        assertSame(target, ((EntityRayTraceResult) hit).func_216348_a());
        // The hit point lies at z = 2.7, short of the target's position at 3.
        assertEquals(2.7, hit.func_216347_e().field_72449_c, 1e-6);

        target.spectator = true;
        // A spectator is skipped, and the result is a block result instead.
        assertTrue(Methods.getMouseOverEntity(1F, 5) instanceof BlockRayTraceResult);
        target.spectator = false;
        target.setPosition(0, 64, 8);
        RayTraceResult miss = Methods.getMouseOverEntity(1F, 5);
        assertTrue(miss instanceof BlockRayTraceResult);
        // Out of reach, the result is a block result at the reach end, z = 5.
        assertEquals(5, miss.func_216347_e().field_72449_c, 1e-6);
        // a plain entity can't be hit
        world.entities.remove(target);
        new Entity(world).setPosition(0, 64, 3);
        assertTrue(Methods.getMouseOverEntity(1F, 5) instanceof BlockRayTraceResult);
    }

    @Test
    public void tooltipAddsTheIdWithAdvancedTooltips() {
        ItemStack stack = new ItemStack(new Item("minecraft:diamond", "Diamond"), 1);
        Minecraft.func_71410_x().field_71474_y.field_82882_x = false;
        assertEquals(Arrays.asList("Diamond"), Methods.getTooltipFromItem(stack));
        // The advanced-tooltip flag adds the item id as a second line.
        Minecraft.func_71410_x().field_71474_y.field_82882_x = true;
        assertEquals(Arrays.asList("Diamond", "minecraft:diamond"), Methods.getTooltipFromItem(stack));
        // Reset because the Minecraft instance is shared with other tests.
        Minecraft.func_71410_x().field_71474_y.field_82882_x = false;
    }

    @Test
    public void anglesConvert() {
        assertEquals(Math.PI, GraphicMethods.degToRad(180), 1e-6);
        // The wider tolerance allows for float precision of π / 2.
        assertEquals(90, GraphicMethods.RadToDeg((float) Math.PI / 2), 1e-4);
    }

    @Test
    public void goalsAreReadThroughTheSrgField() throws Exception {
        MobEntity mob = new MobEntity(null);
        GnRLeapAtTargetGoal goal = new GnRLeapAtTargetGoal(mob, 0.4F);
        mob.goalSelector.addGoal(3, goal);
        // GOALS_FIELD reads the selector's set reflectively, and the goal just added must be in
        // it.
        assertTrue(((Set<?>) SRGTable.GOALS_FIELD.get(mob.goalSelector)).contains(goal));
    }
}
