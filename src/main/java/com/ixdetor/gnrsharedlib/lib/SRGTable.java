package com.ixdetor.gnrsharedlib.lib;

import java.lang.reflect.Field;

import net.minecraft.entity.ai.goal.GoalSelector;
import net.minecraftforge.fml.common.ObfuscationReflectionHelper;

public class SRGTable {
    /**
     * the names of obfuscated fields
     */
    private static final String flagGoalsFieldName = "field_220891_c";
    private static final String goalsFieldName = "field_220892_d";

    /**
     * Used to access the field in the obfuscated GoalSelector class.
     */
    public static final Field FLAGGOALS_FIELD = ObfuscationReflectionHelper.findField(GoalSelector.class, flagGoalsFieldName);
    public static final Field GOALS_FIELD = ObfuscationReflectionHelper.findField(GoalSelector.class, goalsFieldName);
}
