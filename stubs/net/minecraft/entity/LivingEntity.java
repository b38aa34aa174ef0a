// Stand-in for Minecraft 1.14.4's class of this name, so the mod builds and runs without the game; the real game replaces it.
package net.minecraft.entity;

import java.util.Random;

import net.minecraft.world.World;

public class LivingEntity extends Entity {
    public Random rand = new Random();

    public LivingEntity(World world) {
        super(world);
    }

    @Override
    public boolean func_70067_L() { return true; }

    public Random func_70681_au() { return rand; }
}
