// Stand-in for Minecraft 1.14.4's class of this name, so the mod builds and runs without the game; the real game replaces it.
package net.minecraft.client.renderer;

import net.minecraft.client.gui.FontRenderer;
import net.minecraft.item.ItemStack;

/** Rendering is not rebuilt: each drawing call prints what would be drawn. */
public class ItemRenderer {
    /** The z level. */
    public float field_77023_b;

    public void func_180450_b(ItemStack stack, int x, int y) {
        System.out.println("draw item " + stack + " at " + x + "," + y + " z " + field_77023_b);
    }

    public void func_180453_a(FontRenderer font, ItemStack stack, int x, int y, String text) {
        System.out.println("draw item overlay " + stack + " at " + x + "," + y + " text \"" + text + "\"");
    }
}
