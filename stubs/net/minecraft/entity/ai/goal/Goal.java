// Stand-in for Minecraft 1.14.4's class of this name, so the mod builds and runs without the game; the real game replaces it.
package net.minecraft.entity.ai.goal;

import java.util.EnumSet;

public abstract class Goal {
    public enum Flag { MOVE, JUMP }

    private final EnumSet<Flag> flags = EnumSet.noneOf(Flag.class);

    public void func_220684_a(EnumSet<Flag> flagSet) {
        flags.clear();
        flags.addAll(flagSet);
    }

    /** Should execute. */
    public abstract boolean func_75250_a();

    /** Should continue: by default, as long as it should execute. */
    public boolean func_75253_b() { return func_75250_a(); }

    /** Start. */
    public void func_75249_e() { }
}
