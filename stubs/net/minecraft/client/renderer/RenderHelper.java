// Stand-in for Minecraft 1.14.4's class of this name, so the mod builds and runs without the game; the real game replaces it.
package net.minecraft.client.renderer;

/** Lighting is GL state: nothing to do here. */
public class RenderHelper {
    public static void func_74520_c() {
    }
}
