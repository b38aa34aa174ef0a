// Stand-in for Minecraft 1.14.4's class of this name, so the mod builds and runs without the game; the real game replaces it.
package net.minecraft.client.renderer.entity.model;

/** A model box: its name, rotation in radians and whether it is shown. */
public class RendererModel {
    public final String field_78802_n;
    public float field_78795_f, field_78796_g, field_78808_h;
    public boolean field_78806_j = true;

    public RendererModel(String name) {
        this.field_78802_n = name;
    }
}
