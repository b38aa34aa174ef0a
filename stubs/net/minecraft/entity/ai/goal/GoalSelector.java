// Stand-in for Minecraft 1.14.4's class of this name, so the mod builds and runs without the game; the real game replaces it.
package net.minecraft.entity.ai.goal;

import java.util.EnumMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

/** Holds a mob's goals; the stand-in never runs them, so no goal is ever running and priorities order nothing. */
public class GoalSelector {
    /** The running goal of each flag. */
    private final Map<Goal.Flag, Goal> field_220891_c = new EnumMap<>(Goal.Flag.class);
    /** The goals. */
    private final Set<Goal> field_220892_d = new LinkedHashSet<>();

    public void addGoal(int priority, Goal goal) {
        field_220892_d.add(goal);
    }
}
