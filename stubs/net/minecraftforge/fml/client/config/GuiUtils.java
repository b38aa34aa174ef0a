// Stand-in for Forge 28's class of this name, so the mod builds and runs without Forge; the real Forge replaces it.
package net.minecraftforge.fml.client.config;

import java.util.List;

import net.minecraft.client.gui.FontRenderer;
import net.minecraft.item.ItemStack;

/** Rendering is not rebuilt: drawing a tooltip prints its lines and where. */
public class GuiUtils {
    public static void drawHoveringText(ItemStack stack, List<String> textLines, int mouseX, int mouseY, int screenWidth, int screenHeight, int maxTextWidth, FontRenderer font) {
        System.out.println("draw tooltip " + textLines + " at " + mouseX + "," + mouseY + " on " + screenWidth + "x" + screenHeight);
    }
}
