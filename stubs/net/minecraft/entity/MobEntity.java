// Stand-in for Minecraft 1.14.4's class of this name, so the mod builds and runs without the game; the real game replaces it.
package net.minecraft.entity;

import net.minecraft.entity.ai.goal.GoalSelector;
import net.minecraft.world.World;

public class MobEntity extends LivingEntity {
    public final GoalSelector goalSelector = new GoalSelector();
    private LivingEntity attackTarget;

    public MobEntity(World world) {
        super(world);
    }

    public LivingEntity func_70638_az() { return attackTarget; }

    public void setAttackTarget(LivingEntity target) { attackTarget = target; }
}
