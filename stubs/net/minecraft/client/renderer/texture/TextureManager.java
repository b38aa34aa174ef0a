// Stand-in for Minecraft 1.14.4's class of this name, so the mod builds and runs without the game; the real game replaces it.
package net.minecraft.client.renderer.texture;

import net.minecraft.util.ResourceLocation;

/** Rendering is not rebuilt: binding prints the texture. */
public class TextureManager {
    /** The texture that drawing calls use. */
    public ResourceLocation bound;

    public void func_110577_a(ResourceLocation texture) {
        bound = texture;
        System.out.println("bind texture " + texture);
    }
}
